// Test runner: Robolectric with the device stand-ins of stubs/ installed before the app starts.
package stubs

import org.robolectric.RobolectricTestRunner

class BanWatchTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    companion object {
        init {
            FakeAndroidKeyStore.install()
        }
    }
}
