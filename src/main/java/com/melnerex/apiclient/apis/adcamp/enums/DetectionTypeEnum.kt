/*
 * Risk-control detection rules, each value equal to its constant name. Share rules measure the
 * fraction of income from investing or tasks, by default over yesterday. Count rules cover users
 * per device or IP, account freezes over 7 to 30 days, withdrawal successes or failures within 60
 * days (default 10 times), same-day registrations on one device, bound phones and device
 * unbindings. Others flag a withdrawal too soon after registration, or device and IP matches of at
 * least 5 among users registered within 14 days.
 */
package com.melnerex.apiclient.apis.adcamp.enums

enum class DetectionTypeEnum(val value: String) {
    /**
     * 投资收益占比
     * 时间内投资收益占比,时间内：默认昨天
     * 每日:0点过检测
     * 每月:每月1号过检测
     */
    InvestingIncomeShare("InvestingIncomeShare"),

    /**
     * 任务收益占比
     * 时间内任务收益占比，时间内：默认昨天
     * 每日:0点过检测
     * 每月:每月1号过检测
     */
    TaskIncomeShare("TaskIncomeShare"),

    /**
     * 提现时注册后最新的一笔提现距离注册时间过短
     * 参数示例：1-10范围
     * 天（注册日期算第1天）
     * 这个节点，注意需要特殊处理。
     */
    WithdrawalofRegistrationTimeDifference("WithdrawalofRegistrationTimeDifference"),

    /**
     * 设备数量
     * 最大同一台设备的用户数
     * 每日:0点过检测
     */
    DeviceNum("DeviceNum"),

    /**
     * IP数量
     * 相同IP注册的用户数
     * 最大同一个IP的用户数
     * 每日:0点过检测
     */
    IPNum("IPNum"),

    /**
     * 时间内账号冻结次数
     * 参数示例：7-30默认30
     * 时间内：天（默认30天）
     * 享受提现,登录,收取,拆红包,提现,积分兑换过程中账号冻结必须清零所有余额和所有金币。每次触发账号冻结，需累计计算冻结次数。
     * 每日:0点检测过去定义天数中所有被冻结的用户数量。
     */
    AccountFrzeeTimes("AccountFrzeeTimes"),

    /**
     * 复合检测
     * 新用户注册x天内（新用户：默认14天内标记，剩余时间内，可取消标记）
     *  相同设备号，或相同IP大于等于阈值（默认5）且二者关联，做为命中风控条件。
     */
    CombinedDetection("CombinedDetection"),

    /**
     * 提现成功次数
     * 按时间范围和次数：范围默认：60天,次数默认10次
     */
    WithdrawalSeccussCount("WithdrawalSeccussCount"),

    /**
     * 提现失败次数
     * 按时间范围和次数：范围默认：60天,次数默认10次
     */
    WithdrawalFailCount("WithdrawalFailCount"),

    /**
     * 相同设备同一天注册多个账号
     * 按提现时间范围和次数：范围最近：默认60天内,次数默认10次，阈值选项：
     * 1:相同设备同一天注册多个账号，无论是否提现
     * 2:相同设备同一天注册多个账号，且都甩有提现
     */
    SameDeviceNoCount("SameDeviceNoCount"),

    /**
     * 绑定手机号个数
     */
    BindedPhoneCount("BindedPhoneCount"),

    /**
     * 解绑定设备数量
     */
    UnbundlingDeviceNum("UnbundlingDeviceNum"),
}
