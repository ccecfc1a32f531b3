/*
 * Tests the ActionLambda cases that wrap library calls. ActionLambda(case, receiver, payload)()
 * picks its behaviour by the first argument: here it cancels WorkManager work by id or by unique
 * name, decodes an image with Coil and reports sampling, finds a Koin parameter by type, and
 * builds an object SerialDescriptor.
 */
package app.ui

import android.content.Context
import android.util.Base64
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import coil.decode.ImageDecoderDecoder
import coil.decode.ImageSource
import coil.request.Options
import coil.size.Size
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ActionLambdaLibraryCasesTest {
    /**
     * A worker that does nothing; requests for it are delayed an hour so they stay enqueued until
     * cancelled.
     */
    class Idle(context: Context, params: WorkerParameters) : Worker(context, params) {
        override fun doWork() = Result.success()
    }

    private val context: Context = RuntimeEnvironment.getApplication()

    @Test fun cancelsWorkByIdAndByName() {
        val wm = WorkManager.getInstance(context) // App provides the configuration
        fun later() = OneTimeWorkRequestBuilder<Idle>().setInitialDelay(1, TimeUnit.HOURS).build()
        // Three identical requests: one is cancelled by id, one by unique name, and the third must
        // stay enqueued to show that neither cancel reaches too far.
        val (byId, byName, other) = listOf(later(), later(), later())
        wm.enqueue(listOf(byId, other))
        // KEEP would leave an existing sync chain in place, but none exists yet, so byName becomes
        // the work named sync.
        wm.enqueueUniqueWork("sync", ExistingWorkPolicy.KEEP, byName)
        ActionLambda(2, wm, byId.id)()
        ActionLambda(3, wm, "sync")()
        // The reads below run on the same serial task executor, after both cancels.
        fun state(id: java.util.UUID) = wm.getWorkInfoById(id).get()!!.state
        assertEquals(WorkInfo.State.CANCELLED, state(byId.id))
        assertEquals(WorkInfo.State.CANCELLED, state(byName.id))
        assertEquals(WorkInfo.State.ENQUEUED, state(other.id))
        // Cancels the leftover request so later tests start with no queued work.
        wm.cancelAllWork().result.get()
    }

    @Test fun decodesImageAndTellsWhetherSampled() {
        val png = Base64.decode("iVBORw0KGgoAAAANSUhEUgAAAAQAAAAECAYAAACp8Z5+AAAAEklEQVR4nGP4z8DwHxkzkC4AADxAH+HggXe0AAAAAElFTkSuQmCC", 0)
        val sampled = Ref.BooleanRef()
        // Decodes the embedded image bytes for a 2 by 2 target. Case 15 returns the drawable and
        // writes into the BooleanRef whether decoding was sampled.
        val decoder = ImageDecoderDecoder(ImageSource(Buffer().write(png), context), Options(context, size = Size(2, 2)))
        val drawable = ActionLambda(15, decoder, sampled)() as android.graphics.drawable.Drawable
        assertTrue(drawable.intrinsicWidth > 0)
        assertTrue(sampled.element)
    }

    @Test fun findsParameterByType() {
        assertEquals(42, ActionLambda(22, parametersOf("a", 42), Int::class)())
        // There is no parameter of type Double, so the case returns null rather than throwing.
        assertNull(ActionLambda(22, parametersOf("a"), Double::class)())
    }

    @Test fun buildsObjectDescriptorWithSerializerAnnotations() {
        val tagged = object : KSerializer<Unit> {
            override val descriptor = buildClassSerialDescriptor("Tagged") { annotations = listOf(SerialName("t")) }
            override fun serialize(encoder: Encoder, value: Unit) = Unit
            override fun deserialize(decoder: Decoder) = Unit
        }
        // Case 23 names the descriptor from its first argument and copies the annotations of the
        // serializer's descriptor; as an object it has zero elements.
        val descriptor = ActionLambda(23, "app.Obj", tagged)() as SerialDescriptor
        assertEquals("app.Obj", descriptor.serialName)
        assertEquals(StructureKind.OBJECT, descriptor.kind)
        assertEquals(0, descriptor.elementsCount)
        assertEquals(listOf(SerialName("t")), descriptor.annotations)
    }
}
