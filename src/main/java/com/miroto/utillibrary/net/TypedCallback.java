/*
 * Callback that records its generic argument as a Class. HttpManager uses it to parse success
 * bodies with fastjson, or to pass them raw when it is String.
 */
package com.miroto.utillibrary.net;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class TypedCallback<T> extends HttpCallback {

    public Class<T> type = null;

    /**
     * type is resolved only when the concrete class directly extends a parameterized
     * TypedCallback, as new TypedCallback<User>(){} does; otherwise it stays null.
     */
    public TypedCallback() {
        // 从泛型父类中取得返回数据的类型
        Type genType = getClass().getGenericSuperclass();
        if (genType == null || !(genType instanceof ParameterizedType)) {
            type = null;
        } else {
            Type[] params = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments();
            type = (Class<T>) params[0];
        }
    }

    public abstract void onSuccess(T response);

    public abstract void onError(int code, String msg, Throwable e);

    public abstract void onFinish();

    public void onCancel() {

    }


}
