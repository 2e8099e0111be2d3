/*
 * Binds by an action limited to one package and reads a single string from the binder; support is
 * judged only by whether that string came back non-empty.
 */
package com.mob.commons.binder;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import strings.StringTable;

public class MobRemoteServiceB extends com.mob.commons.binder.BinderServiceClient {
	@Override
	protected Intent createIntent() {
		Intent intent = new Intent(StringTable.get(0x50));
		intent.setPackage(StringTable.get(0x51));
		return intent;
	}
	
	@Override
	public BinderServiceClient.BinderServiceResult toResult(IBinder binder) {
		String cls = StringTable.get(0x52);
		BinderServiceClient.BinderServiceResult result = new BinderServiceClient.BinderServiceResult();
		result.first = getString(StringTable.get(0x45), binder, cls, 1);
		// The int is read but its result is discarded; only first feeds the returned result.
		getInt(StringTable.get(0x53), binder, cls, 2);
		result.supported = !(TextUtils.isEmpty(result.first));
		return result;
	}
	
	public MobRemoteServiceB(Context context) {
		super(context);
	}
	
	/**
	 * Replaces the inherited token lookup with a direct queryToken call, made under this object's
	 * lock.
	 */
	@Override
	public synchronized String getToken() {
		return queryToken();
	}
}
