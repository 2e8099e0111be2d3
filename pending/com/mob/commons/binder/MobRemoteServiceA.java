/*
 * Binds through an explicit component intent and reads four strings and a support flag from the
 * returned binder, each under the same table key that LocalStore.putInfo uses for the matching
 * argument.
 */
package com.mob.commons.binder;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import strings.StringTable;

public class MobRemoteServiceA extends com.mob.commons.binder.BinderServiceClient {


	@Override
	protected Intent createIntent() {
		Intent intent = new Intent(StringTable.get(0x4c));
		intent.setComponent(new ComponentName(StringTable.get(0x4d), StringTable.get(0x4e)));
		return intent;
	}

	@Override
	public BinderServiceClient.BinderServiceResult toResult(IBinder binder) {
		BinderServiceClient.BinderServiceResult result = new BinderServiceClient.BinderServiceResult();
		String cls = StringTable.get(0x4f);
		// Each value comes from its own numbered call on the same interface name; fourth, first,
		// third and second line up with putInfo's zombiID, androidId, gsfID and androidIdV5 keys.
		result.fourth = getString(StringTable.get(0x47), binder, cls, 2);
		result.first = getString(StringTable.get(0x45), binder, cls, 3);
		result.third = getString(StringTable.get(0x46), binder, cls, 4);
		result.second = getString(StringTable.get(0x4b), binder, cls, 5);
		result.supported = getInt("isSupported", binder, cls, 1) != 0;
		return result;
	}

	public MobRemoteServiceA(Context context) {
		super(context);
	}

}
