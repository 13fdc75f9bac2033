// Test runner: Robolectric with the device stand-ins of stubs/ installed before the app starts.
// Each test runs as a fresh app process would: the singletons the app keeps for the life of its
// process (the Room database, WorkManager) are dropped after every test.
package stubs

import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Method
import java.lang.reflect.Modifier

class BanWatchTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun afterTest(method: FrameworkMethod, bootstrappedMethod: Method) {
        super.afterTest(method, bootstrappedMethod)
        val loader = bootstrappedMethod.declaringClass.classLoader
        val databaseField = Class.forName("io.delta.banwatch.data.BanWatchDatabase", false, loader).getDeclaredField("INSTANCE")
        databaseField.isAccessible = true
        databaseField.get(null)?.let { it.javaClass.getMethod("close").invoke(it) }
        databaseField.set(null, null)
        val workManagerClass = Class.forName("androidx.work.impl.WorkManagerImpl", false, loader)
        // Beyond what RobolectricTestRunner resets, every static WorkManagerImpl field of that
        // same type is set to null, found by type rather than by name.
        workManagerClass.declaredFields.filter { Modifier.isStatic(it.modifiers) && it.type == workManagerClass }.forEach {
            it.isAccessible = true
            it.set(null, null)
        }
    }

    companion object {
        init {
            FakeAndroidKeyStore.install()
        }
    }
}
