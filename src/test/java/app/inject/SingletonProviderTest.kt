/*
 * Checks that a Koin singleton built from a hand-made BeanDefinition and registered through
 * SingletonProvider runs its factory once, even when many threads ask at the same time. It also
 * checks that a factory returning null makes get() fail. koinWith builds a fresh Koin per test
 * whose only definition wraps the given lambda.
 */
package app.inject

import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.qualifier.StringQualifier
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner

@OptIn(KoinInternalApi::class)
@RunWith(RobolectricTestRunner::class)
class SingletonProviderTest {
    private fun koinWith(make: () -> StringBuilder?) = koinApplication {
        modules(module { indexPrimaryType(SingletonProvider(BeanDefinition<StringBuilder?>(StringQualifier("_root_"), StringBuilder::class, null, { make() }, Kind.Singleton))) })
    }.koin

    @Test fun resolvesOneInstanceHoweverOftenAsked() {
        var made = 0
        val koin = koinWith { made++; StringBuilder() }
        val pool = Executors.newFixedThreadPool(8)
        // 32 lookups are spread over 8 threads, and each is waited on for at most 5 seconds. A
        // race on the first creation would show up as distinct instances or as a count above 1.
        val got = (1..32).map { pool.submit<StringBuilder> { koin.get() } }.map { it.get(5, TimeUnit.SECONDS) }
        pool.shutdown()
        got.forEach { assertSame(got[0], it) }
        assertSame(got[0], koin.get<StringBuilder>())
        assertEquals(1, made)
    }

    @Test fun definitionGivingNothingFails() {
        val koin = koinWith { null }
        val e = assertThrows(IllegalStateException::class.java) { koin.get<StringBuilder>() }
        assertEquals("Single instance created couldn't return value", e.message)
    }
}
