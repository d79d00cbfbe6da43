/*
 * Uses reflection on hidden android.webkit classes to create and install the WebView provider
 * instance when none exists yet. Below API 26 it calls the provider's constructor, and from API 26
 * on it calls a named static factory method. Any failure along the way is swallowed, leaving the
 * provider as it was.
 */
package com.ixteto.common.utils

import android.os.Build
import java.lang.reflect.Constructor
import java.lang.reflect.Method

object HookUtils {

    fun hookWebView() {
        val sdkInt = Build.VERSION.SDK_INT
        try {
            val factoryClass = Class.forName("android.webkit.WebViewFactory")
            val field = factoryClass.getDeclaredField("sProviderInstance")
            field.isAccessible = true
            var sProviderInstance = field.get(null)
            // An existing provider is kept and nothing is replaced.
            if (sProviderInstance != null) {
                return
            }
            val getProviderClassMethod: Method
            val delegateConstructor: Constructor<*>
            getProviderClassMethod = factoryClass.getDeclaredMethod("getProviderClass")
            getProviderClassMethod.isAccessible = true
            // getProviderClass is static, so the receiver passed to invoke is not used.
            val providerClass = getProviderClassMethod.invoke(factoryClass) as Class<*>
            val delegateClass = Class.forName("android.webkit.WebViewDelegate")
            delegateConstructor = delegateClass.getDeclaredConstructor()
            delegateConstructor.isAccessible = true
            // Below API 26 the provider is built by its constructor that takes a WebViewDelegate.
            if (sdkInt < 26) { //低于Android O版本
                val providerConstructor = providerClass.getConstructor(delegateClass)
                if (providerConstructor != null) {
                    providerConstructor.isAccessible = true
                    sProviderInstance = providerConstructor.newInstance(delegateConstructor.newInstance())
                }
            } else { //Android O版本
                // From API 26 on, the name of the provider's static factory method is read from
                // the factory's constant and called with a new delegate.
                val factoryMethodNameField = factoryClass.getDeclaredField("CHROMIUM_WEBVIEW_FACTORY_METHOD")
                factoryMethodNameField.isAccessible = true
                val chromiumMethodName = factoryMethodNameField[null] as String
                val providerFactoryMethod: Method? = providerClass.getMethod(chromiumMethodName, delegateClass)

                if (providerFactoryMethod != null) {
                    sProviderInstance = providerFactoryMethod.invoke(null, delegateConstructor.newInstance())
                }
            }
            if (sProviderInstance != null) {
                // sProviderInstance is static, so set ignores its first argument and writes the
                // value to the class.
                field.set("sProviderInstance", sProviderInstance)
            }
        } catch (e: Throwable) {
        }
    }
}
