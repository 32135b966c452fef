/*
 * React Native module named "Tools" whose one method registers the app with the Huawei and Xiaomi
 * push channels of the Alibaba push SDK.
 */
package com.pridatra.panda.tools;

import com.alibaba.sdk.android.push.huawei.HuaWeiRegister;
import com.alibaba.sdk.android.push.register.MiPushRegister;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.pridatra.panda.MainApplication;

public class RNToolsModule extends ReactContextBaseJavaModule {

  private static ReactApplicationContext reactContext;

  public RNToolsModule(ReactApplicationContext reactContext){
      super(reactContext);
      this.reactContext = reactContext;
  }

  @Override
  public String getName() {
      return "Tools";
  }

  @ReactMethod
  public void registerChannel() {
    // Both registrations use the MainApplication instance rather than the React context.
    HuaWeiRegister.register(MainApplication.getInstance());
    MiPushRegister.register(MainApplication.getInstance(), 
    "YOUR_MIPUSH_APP_ID", //请换成您自己的AppID
    "YOUR_MIPUSH_APP_KEY"// 请换成您自己AppKey
    );
  }
}
