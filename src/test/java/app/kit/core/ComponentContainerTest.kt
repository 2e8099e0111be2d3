/*
 * Robolectric tests of ComponentContainer built with no registrars, a Context component for the
 * test Application, and the given components. The first test covers a dependency whose factory
 * yields null, built-in defaults, late registration through set, and listener notification. The
 * second expects initComponents to throw for a dependency cycle, for a missing required
 * dependency, and for two components providing one interface.
 */
package app.kit.core

import android.app.Application
import android.content.Context
import components.Component
import components.ComponentRegistrar
import components.Dependency
import components.ServiceListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import services.AppInfoService
import services.ThreadPoolService

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ComponentContainerTest {
    interface Name
    interface Greeter
    class NameImpl : Name
    class GreeterImpl(val name: Name) : Greeter

    private fun context() = Component.fromInstance(RuntimeEnvironment.getApplication(), Context::class.java)

    private fun container(vararg cs: Component) = ComponentContainer(emptyList<ComponentRegistrar>(), context(), *cs)

    @Test
    fun aComponentWaitsForItsDependencyAndDefaultsFillTheRest() {
        // This factory returns null, so Name has no instance after initComponents, and Greeter,
        // which requires Name, cannot be built yet.
        val name = Component.builder(Name::class.java).factory { null }.build()
        val greeter = Component.builder(Greeter::class.java).add(Dependency.of(Name::class.java))
            .factory { GreeterImpl(it.get(Name::class.java)) }.build()
        val c = container(name, greeter)
        val heard = mutableListOf<Greeter>()
        c.registerListener(Greeter::class.java, ServiceListener { heard += it })
        c.initComponents()

        assertNull(c.get(Greeter::class.java))
        // AppInfoService and ThreadPoolService resolve although no component was given for them.
        assertNotNull(c.get(AppInfoService::class.java))
        assertNotNull(c.get(ThreadPoolService::class.java))

        val impl = NameImpl()
        c.set(impl, Name::class.java)
        // Greeter is built from the first Name set. The second set afterwards neither changes
        // Greeter's name nor notifies the listener again, so heard holds exactly one Greeter.
        c.set(NameImpl(), Name::class.java)
        assertSame(impl, (c.get(Greeter::class.java) as GreeterImpl).name)
        assertEquals(listOf(c.get(Greeter::class.java)), heard)
    }

    @Test
    fun cyclesMissingRequiredServicesAndDoubleProvidersAreRejected() {
        val a = Component.builder(Name::class.java).add(Dependency.of(Greeter::class.java)).factory { NameImpl() }.build()
        val b = Component.builder(Greeter::class.java).add(Dependency.of(Name::class.java)).factory { null }.build()
        assertThrows(RuntimeException::class.java) { container(a, b).initComponents() }
        assertThrows(RuntimeException::class.java) { container(a).initComponents() }
        assertThrows(RuntimeException::class.java) {
            container(Component.fromInstance(NameImpl(), Name::class.java), Component.fromInstance(NameImpl(), Name::class.java)).initComponents()
        }
    }
}
