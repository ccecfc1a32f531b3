/*
 * Runs one of many small actions chosen by caseIndex, as a no-argument function object. The
 * constructor fixes the case, a receiver and a payload, and invoke casts both to the types that
 * case expects. A wrong type throws ClassCastException at the cast. Most cases start work
 * (coroutine launches, WorkManager cancels, navigation, opening a link) and return Unit. Some
 * cases return a value instead: a paging source, a VideoId, a drawable, a Boolean, a Koin
 * parameter or a serial descriptor.
 */
package app.ui

import android.content.Context
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import androidx.work.WorkManager
import app.action.ViewModelAction
import app.banner.Banner
import app.callback.ContextCallback
import app.comic.ComicDetailViewModel
import app.comic.ComicListViewModel
import app.comic.model.ComicDetail
import app.comic.query.ComicQuery
import app.coroutines.AppDispatchers
import app.feed.FeedViewModel
import app.feed.filter.FeedFilter
import app.handler.ContextTask
import app.network.NetworkMonitor
import app.network.NetworkStatusCallback
import app.paging.FeedPagingSource
import app.settings.AccountViewModel
import app.settings.SettingsViewModel
import app.settings.model.OptionItem
import app.settings.model.OptionKey
import app.settings.model.ScreenMode
import app.task.TaskCompleted
import app.util.openLink
import app.video.VideoDetailViewModel
import app.video.VideoPanelState
import app.video.model.VideoDetail
import app.video.model.VideoId
import app.video.model.VideoSummary
import app.video.model.VideoTag
import app.video.query.VideoQuery
import app.video.state.VideoListState
import coil.decode.ImageDecoderDecoder
import kotlin.jvm.internal.Ref
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import model.UpdateInfo
import navigation.Navigator
import org.koin.core.parameter.ParametersHolder
import java.util.UUID

/**
 * receiver and payload are untyped on purpose, since each case reads them as different types;
 * caseIndex alone decides how they are read.
 */
class ActionLambda constructor(
    private val caseIndex: Int,
    private val receiver: Any?,
    private val payload: Any?,
) : () -> Any? {
    @OptIn(InternalSerializationApi::class)
    override fun invoke(): Any? {
        // Cases that return early give their own value; every other case falls through to the
        // trailing return of Unit.
        when (caseIndex) {
            // show() is started in the given scope instead of being awaited, so invoke returns at
            // once and the sheet opens asynchronously.
            0 -> {
                val scope = receiver as CoroutineScope
                val controller = payload as SheetController
                scope.launch {
                    controller.show()
                }
            }
            // For the current withdraw type, checks whether any of that type's input fields holds
            // text; Default and any unlisted type give false. The flag is printed, and dismiss
            // runs whatever its value.
            1 -> {
                val vm = receiver as WithdrawViewModel
                val isFilling = when (vm.withdrawType.value) {
                    WithdrawType.Account -> vm.accountInput.value.isNotEmpty() || vm.accountNameInput.value.isNotEmpty()
                    WithdrawType.Other -> {
                        vm.bankInput.value.isNotEmpty() || vm.branchInput.value.isNotEmpty() ||
                                vm.cardInput.value.isNotEmpty() || vm.holderInput.value.isNotEmpty()
                    }
                    WithdrawType.USDT -> vm.addressInput.value.isNotEmpty() || vm.networkInput.value.isNotEmpty()
                    else -> false
                }
                println("checkIsFilling=$isFilling")
                @Suppress("UNCHECKED_CAST")
                val dismiss = payload as () -> Unit
                dismiss()
            }
            2 -> {
                val workManager = receiver as WorkManager
                val uuid = payload as UUID
                // The work is cancelled in one database transaction, and the pending work is
                // rescheduled after it.
                workManager.cancelWorkById(uuid)
            }
            // Cancels all unfinished work enqueued under this unique name, not just one request.
            3 -> {
                val workManager = receiver as WorkManager
                val name = payload as String
                workManager.cancelUniqueWork(name)
            }
            // The banner's link is opened with the receiver as the Context.
            4 -> {
                val link = (payload as Banner).link
                val ctx = receiver as Context
                openLink(ctx, link)
            }
            5 -> {
                val content = receiver as (Context) -> Unit
                val ctx = payload as Context
                content(ctx)
            }
            // A new FeedPagingSource is built on every call from the view model's repository and
            // the given filter, and returned instead of Unit.
            6 -> {
                val place = receiver as FeedViewModel
                val repository = place.repository
                val onAction = ViewModelAction(place, 29)
                val filter = payload as FeedFilter
                return FeedPagingSource(repository, filter, onAction)
            }
            // load runs in viewModelScope, so it is cancelled if the view model is cleared before
            // it finishes.
            7 -> {
                val ctx = payload as Context
                val callback = ContextCallback(ctx, 2)
                val viewModel = receiver as VideoDetailViewModel
                viewModel.viewModelScope.launch {
                    viewModel.load(callback)
                }
            }
            // A null detail does nothing. Tags are joined with commas, so ["a","b"] becomes "a,b",
            // and null tags become an empty string. The query also carries the detail's categories
            // and an empty list.
            8 -> {
                val detail = receiver as VideoDetail?
                if (detail != null) {
                    val tagStr = detail.tags?.joinToString(",") ?: ""
                    val query = VideoQuery(
                        0,
                        null,
                        "\u731c\u4f60\u559c\u6b61",
                        tagStr,
                        "on_shelf_at",
                        detail.categories,
                        emptyList(),
                    )
                    (payload as Navigator).navigate(query)
                }
            }
            // Maps the first visible list position to an item id. If the index is past the end,
            // for example index 0 on an empty list, getOrNull gives null and so does this case.
            9 -> {
                val items = (payload as State<VideoListState>).value.items
                val listState = receiver as LazyListState
                val id = items.getOrNull(listState.firstVisibleItemIndex)?.id
                return if (id != null) VideoId(id) else null
            }
            10 -> {
                val scope = receiver as CoroutineScope
                val panelState = payload as VideoPanelState
                scope.launch {
                    panelState.show()
                }
            }
            // Only a TaskCompleted payload triggers dismiss; any other payload, including null, is
            // ignored.
            11 -> {
                if (payload is TaskCompleted) {
                    val dismiss = receiver as () -> Unit
                    dismiss()
                }
            }
            // The summary's id is wrapped in a VideoId before being handed to the receiver
            // callback.
            12 -> {
                val id = (payload as VideoSummary).id
                val videoId = VideoId(id)
                val send = receiver as (VideoId) -> Unit
                send(videoId)
            }
            // The callback only runs when a tag is present.
            13 -> {
                val tag = receiver as VideoTag?
                if (tag != null) {
                    (payload as (VideoTag) -> Unit)(tag)
                }
            }
            // Removes the callback from the monitor's ConnectivityManager so it stops receiving
            // network changes.
            14 -> {
                val binding = receiver as NetworkMonitor
                val callback = payload as NetworkStatusCallback
                binding.connectivityManager.unregisterNetworkCallback(callback)
            }
            15 -> {
                val decoder = receiver as ImageDecoderDecoder
                val sampledRef = payload as Ref.BooleanRef
                // The GIF frame delay is rewritten when the decoder enforces it; the ImageDecoder and
                // the source are closed even if decoding throws.
                val result = runBlocking { decoder.decode() }
                // Whether the image was sampled is passed back through the ref, because the return
                // value only carries the drawable.
                sampledRef.element = result.isSampled
                return result.drawable
            }
            16 -> {
                val ctx = payload as Context
                val task = ContextTask(ctx, 23)
                val vm = receiver as AccountViewModel
                vm.viewModelScope.launch {
                    vm.load(task)
                }
            }
            // Plain string equality, returned as a Boolean.
            17 -> {
                return (receiver as String) == (payload as String)
            }
            // Writing the MutableState notifies anything reading it, so readers see the new screen
            // mode.
            18 -> {
                val state = receiver as MutableState<ScreenMode>
                state.value = payload as ScreenMode
            }
            // submitText runs on the background dispatcher inside viewModelScope instead of on the
            // caller's thread.
            19 -> {
                val owner = receiver as SettingsViewModel
                val text = payload as String
                owner.viewModelScope.launch(AppDispatchers.background) {
                    owner.submitText(text)
                }
            }
            20 -> {
                val apkUrls = (payload as UpdateInfo).apkUrls
                val owner = receiver as SettingsViewModel
                owner.viewModelScope.launch(AppDispatchers.background) {
                    owner.downloadApk(apkUrls)
                }
            }
            // The chosen item's key is wrapped in OptionKey and passed to the receiver callback.
            21 -> {
                val key = (payload as OptionItem).key
                val arg = OptionKey(key)
                (receiver as (OptionKey) -> Unit).invoke(arg)
            }
            // Looks up a parameter of the given class in the Koin holder and returns null when
            // none matches.
            22 -> {
                return (receiver as ParametersHolder).getOrNull<Any>(payload as KClass<*>)
            }
            // Builds an OBJECT descriptor named by the receiver string, with no element
            // descriptors. It copies only the annotations of the payload serializer's descriptor.
            23 -> {
                val kind = StructureKind.OBJECT
                val empty = emptyArray<SerialDescriptor>()
                val block = payload as KSerializer<*>
                val builder: ClassSerialDescriptorBuilder.() -> Unit = { annotations = block.descriptor.annotations }
                return buildSerialDescriptor(
                    receiver as String,
                    kind,
                    *empty,
                    builder = builder,
                )
            }
            24 -> {
                val ctx = payload as Context
                val callback = ContextCallback(ctx, 4)
                val viewModel = receiver as ComicDetailViewModel
                viewModel.viewModelScope.launch {
                    viewModel.load(callback)
                }
            }
            // Same flow as the video case above, but it builds a ComicQuery whose last argument is
            // null rather than an empty list.
            25 -> {
                val detail = receiver as ComicDetail?
                if (detail != null) {
                    val tagStr = detail.tags?.joinToString(",") ?: ""
                    val query = ComicQuery(
                        0,
                        null,
                        "\u731c\u4f60\u559c\u6b61",
                        tagStr,
                        "on_shelf_at",
                        detail.categories,
                        null,
                    )
                    (payload as Navigator).navigate(query)
                }
            }
            else -> {
                // Every index not matched above, including negatives and anything past 25, lands
                // here and loads the comic list.
                val ctx = payload as Context
                val callback = ContextCallback(ctx, 5)
                val viewModel = receiver as ComicListViewModel
                viewModel.viewModelScope.launch {
                    viewModel.load(callback)
                }
            }
        }
        // Shared result for every case that does not return its own value.
        return Unit
    }
}
