// Stand-in for Alibaba Cloud push's Huawei channel (not served): keeps what it was handed.
package com.alibaba.sdk.android.push.huawei;

import android.app.Application;

public class HuaWeiRegister {

  public static Application registered;

  public static void register(Application application) {
    registered = application;
  }
}
