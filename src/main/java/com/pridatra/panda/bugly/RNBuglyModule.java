/*
 * Exposes crash-reporting calls to JavaScript as a React Native module named "Bugly". Each method
 * forwards its arguments to the static CrashReport API, passing the application context where the
 * call takes one.
 */
package com.pridatra.panda.bugly;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.tencent.bugly.crashreport.CrashReport;

public class RNBuglyModule extends ReactContextBaseJavaModule {

  private static ReactApplicationContext reactContext;

  public RNBuglyModule(ReactApplicationContext reactContext){
      super(reactContext);
      this.reactContext = reactContext;
  }

  @Override
  public String getName() {
      // JavaScript reaches these methods as NativeModules.Bugly.
      return "Bugly";
  }

  /**
   * isDebug is passed straight through as the library's debug flag; the inline note says to set it
   * to false in release builds.
   */
  @ReactMethod
  public void init(String appId, Boolean isDebug) {
    CrashReport.initCrashReport(getReactApplicationContext(), 
      appId, 
      /* 是否为调试版，发布时设置为false */
      isDebug
    );
  }

  /**
   * Despite its name, this sets the device id attached to reports, not an app id.
   */
  @ReactMethod
  public void setAppid(String appId) {
    CrashReport.setDeviceId(getReactApplicationContext(), appId);
  }

  @ReactMethod
  public void setUserId(String userId) {
    CrashReport.setUserId(getReactApplicationContext(), userId);
  }

  @ReactMethod
  public void setDeviceModel(String deviceModel) {
    CrashReport.setDeviceModel(getReactApplicationContext(), deviceModel);
  }

  /**
   * Sets channel, version and package name in three separate calls, in that order.
   */
  @ReactMethod
  public void setAppInfo(String channelId, String version, String packageName) {
    CrashReport.setAppChannel(getReactApplicationContext(), channelId);
    CrashReport.setAppVersion(getReactApplicationContext(), version);
    CrashReport.setAppPackage(getReactApplicationContext(), packageName);
  }

  @ReactMethod
  public void setUserSceneTag(Integer sceneTag) {
    CrashReport.setUserSceneTag(getReactApplicationContext(), sceneTag);
  }

  @ReactMethod
  public void setIsDevelopmentDevice(Boolean isDevelopmentDevice) {
    CrashReport.setIsDevelopmentDevice(getReactApplicationContext(), isDevelopmentDevice);
  }  

  /**
   * Triggers a Java crash through the library, to check that crash reports arrive.
   */
  @ReactMethod
  public void testJavaCrash() {
    CrashReport.testJavaCrash();
  }

  @ReactMethod
  public void reportError(String errorMessage) {
    // Wrapping the message in a RuntimeException gives the library a Throwable to post. Catching
    // it at once means it is reported as a handled error and the app keeps running.
    try {
      throw new RuntimeException(errorMessage);
    } catch (Throwable e) {
      CrashReport.postCatchedException(e);
    }
  }
}
