// Stand-in for MobSDK (com.mob): an operation's result callback, not the real SDK.
package com.mob;

public abstract class OperationCallback<T> {
    public void onComplete(T data) {}

    public void onFailure(Throwable t) {}
}
