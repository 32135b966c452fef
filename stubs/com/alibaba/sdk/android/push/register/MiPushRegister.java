// Stand-in for Alibaba Cloud push's Xiaomi channel (not served): keeps the context it was handed.
package com.alibaba.sdk.android.push.register;

import android.content.Context;

public class MiPushRegister {

  public static Context registered;

  public static void register(Context context, String appId, String appKey) {
    registered = context;
  }
}
