/*
 * Fills one row of a balance or coin history list from either of two record types, writing the
 * reason, the time and a signed amount into the row's text views.
 */
package com.lorsalin.mumu.item

import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.list.ListItem
import com.miroto.mumulibrary.recyclerview.complex.holder.CommonViewHolder
import com.miroto.qecc.R
import com.melnerex.apiclient.apis.adcamp.models.UserFlowAmountListRsp
import com.melnerex.apiclient.apis.adcamp.models.UserGoldCoinFlowAmountListRsp

class BalanceRecordItem : ListItem {
    /**
     * Any data that is neither record type leaves all three strings null, so the row's views show
     * empty text.
     */
    override fun bind(adapter: RecyclerView.Adapter<*>, holder: CommonViewHolder, data: Any?, position: Int, source: List<ListItem>, payloads: List<Any>) {

        var reasonStr: String? = null
        var timeStr: String? = null
        var priceStr: String? = null

        if (data is UserFlowAmountListRsp) {
            reasonStr = data.Reason

            timeStr = data.AddTime

            // Cash amounts get two decimals and a currency suffix: 3.5 becomes "3.50元" and then
            // "+3.50元", while -2 becomes "-2.00元" because the format supplies the minus.
            priceStr = "%.2f".format(data.OnPrice)
            priceStr = "${priceStr}元"
            if (data.OnPrice > 0)
                priceStr = "+${priceStr}"
        }
        else if (data is UserGoldCoinFlowAmountListRsp) {
            reasonStr = data.Reason

            timeStr = data.AddTime

            // Coin amounts show the raw number: 5 becomes "+5". Only positive values get a plus in
            // either branch, so zero shows unsigned.
            priceStr = data.OnPrice.toString()
            if (data.OnPrice > 0)
                priceStr = "+${priceStr}"
        }

        holder.getView<TextView>(R.id.tv_reason)?.let {
            it.text = reasonStr
        }

        holder.getView<TextView>(R.id.tv_time)?.let {
            it.text = timeStr
        }

        holder.getView<TextView>(R.id.tv_num)?.let {
            it.text = priceStr
        }

    }

    override fun getLayoutId(position: Int, data: Any?, source: List<ListItem>): Int {
        return R.layout.item_balance_record
    }
}
