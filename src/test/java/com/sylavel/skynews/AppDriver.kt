package com.sylavel.skynews

import android.app.Activity
import android.app.Notification
import android.app.Service
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.Choreographer
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.test.platform.app.InstrumentationRegistry
import com.salesforce.marketingcloud.MarketingCloudConfig
import com.salesforce.marketingcloud.notifications.NotificationManager
import com.salesforce.marketingcloud.notifications.NotificationMessage
import com.salesforce.marketingcloud.registration.RegistrationManager
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.sylavel.skynews.notifications.MarketingCloudInitializer
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowChoreographer
import java.io.File
import java.net.HttpURLConnection
import java.net.Socket
import java.net.URL
import java.net.URLEncoder
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Drives the app as a user would, on its host here: starts an activity, taps what a user taps and
 * follows the activities the app starts and finishes (results go back to the one that asked).
 * The start (AppStart) and the tests use it.
 */
class AppDriver {

    private val app = RuntimeEnvironment.getApplication()
    private val stack = ArrayList<ActivityController<out Activity>>()
    private val services = HashMap<String, ServiceController<out Service>>()
    private var startId = 0
    private val requests = ArrayList<ShadowActivity.IntentForResult>()

    /** The intents the app sent outside itself (the browser, an email app's chooser), in order. */
    val opened = ArrayList<Intent>()

    init {
        // A device's network is validated once it reaches the internet; Robolectric's has no
        // VALIDATED capability (ExoPlayer's downloads wait for it).
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        connectivity.activeNetwork?.let { network ->
            val capabilities = connectivity.getNetworkCapabilities(network) ?: return@let
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            shadowOf(connectivity).setNetworkCapabilities(network, capabilities)
        }
        // Frames come only as the clock moves on (settle, scroll:): with Robolectric's default a
        // frame is drawn as soon as one is asked for, so an endless animation (a live blog's
        // blinking dot) would keep the looper from ever going idle.
        ShadowChoreographer.setPaused(true)
        // A frame asked for as the last test ended never comes (the reset drops its vsync), and
        // Compose's AndroidUiDispatcher.Main outlives a test with the Choreographer and the dispatch
        // it had then: without these resets a later test's screens would stop being redrawn.
        fun set(o: Any, name: String, value: Any) = o.javaClass.getDeclaredField(name).apply { isAccessible = true }.set(o, value)
        set(Choreographer.getInstance(), "mFrameScheduled", false)
        (AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher).let { d ->
            set(d, "choreographer", Choreographer.getInstance()); set(d.frameClock, "choreographer", Choreographer.getInstance())
            set(d, "handler", Handler(Looper.getMainLooper()))
            set(d, "scheduledTrampolineDispatch", false); set(d, "scheduledFrameDispatch", false)
            d.dispatch(EmptyCoroutineContext, Runnable { }) // runs what the dropped dispatch left queued
        }
        // The host's browser, which the sign-in SDK looks for; it has no Custom Tabs service to bind.
        val browser = ComponentName("org.example.browser", "org.example.browser.Browser")
        shadowOf(app.packageManager).addActivityIfNotPresent(browser)
        shadowOf(app.packageManager).addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT); addCategory(Intent.CATEGORY_BROWSABLE); addDataScheme("http"); addDataScheme("https")
        })
        shadowOf(app).declareActionUnbindable("android.support.customtabs.action.CustomTabsService")
        // A host app that takes shared text, as the share sheet offers.
        val messages = ComponentName("org.example.messages", "org.example.messages.Share")
        shadowOf(app.packageManager).addActivityIfNotPresent(messages)
        shadowOf(app.packageManager).addIntentFilterForActivity(messages, IntentFilter(Intent.ACTION_SEND).apply {
            addCategory(Intent.CATEGORY_DEFAULT); addDataType("text/plain")
        })
    }

    val activity: Activity get() = stack.last().get()

    /** The sign-in page the app has opened in the browser, until the browser's part is done. */
    private var signInPage: Uri? = null

    /** Starts the launcher activity of the manifest, as the device's launcher does. */
    fun launch(): AppDriver = start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)

    fun start(intent: Intent): AppDriver {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        stack.lastOrNull()?.pause()?.stop()
        stack += Robolectric.buildActivity(cls, intent).setup()
        return settle()
    }

    /**
     * Lets the app settle: runs the main looper while the app's background work goes on, follows an
     * activity it starts or finishes, and returns once the screen shows texts that stay the same for a
     * while (a few seconds at most).
     */
    fun settle(maxMillis: Long = 8_000, quietMillis: Long = 1_200): AppDriver {
        val end = System.currentTimeMillis() + maxMillis
        var last = emptyList<String>()
        var since = System.currentTimeMillis()
        while (System.currentTimeMillis() < end) {
            frame()
            startServices()
            val next = shadowOf(app).nextStartedActivity
            if (next != null) {
                // A link (no component) that only an activity of the app takes goes there, as the system
                // sends it; one whose launch mode keeps a single instance gets it in onNewIntent when it is on
                // top. A web link the browser takes too stays outside (the sign-in page).
                val link = if (next.component == null) app.packageManager.queryIntentActivities(next, 0)
                    .singleOrNull()?.activityInfo?.takeIf { it.packageName == app.packageName } else null
                if (link != null && link.launchMode != ActivityInfo.LAUNCH_MULTIPLE && activity.javaClass.name == link.name) {
                    stack.last().pause().newIntent(next).resume()
                    continue
                }
                link?.let { next.setClassName(it.packageName, it.name) }
                if (next.component?.className?.let { runCatching { Class.forName(it) }.isSuccess } == true &&
                    next.component!!.packageName == app.packageName) {
                    return start(next)
                }
                opened += next
                println("-> opened outside the app: $next" + (next.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)
                    ?.let { " to send \"${it.getStringExtra(Intent.EXTRA_SUBJECT)}\" to ${it.getStringArrayExtra(Intent.EXTRA_EMAIL)?.joinToString()}" } ?: ""))
                if (next.data?.path?.endsWith("/authorize") == true) signInPage = next.data
            }
            // An activity that finished under the top one (it started the top one and finished)
            // leaves the screen.
            stack.dropLast(1).filter { it.get().isFinishing }.forEach { stack.remove(it); it.destroy() }
            if (activity.isFinishing && stack.size > 1) {
                finishTop()
                since = System.currentTimeMillis()
                continue
            }
            val texts = texts()
            if (texts != last) {
                last = texts
                since = System.currentTimeMillis()
            } else if (texts.isNotEmpty() && System.currentTimeMillis() - since > quietMillis) {
                // A screen that shows no text yet (a loading indicator) has not settled.
                break
            }
            Thread.sleep(50)
        }
        return this
    }

    /**
     * Starts the app's services that the app asked to start (startService), as a device does: the
     * first start creates the service, each start reaches its onStartCommand.
     */
    private fun startServices() {
        while (true) {
            val intent = shadowOf(app).nextStartedService ?: return
            val name = intent.component?.className ?: continue
            @Suppress("UNCHECKED_CAST")
            val cls = runCatching { Class.forName(name) as Class<Service> }.getOrNull() ?: continue
            services.getOrPut(name) { Robolectric.buildService(cls, intent).create() }
                .withIntent(intent).startCommand(0, ++startId)
        }
    }

    private fun finishTop() {
        val done = stack.removeAt(stack.size - 1)
        val finished = done.get()
        done.pause().stop().destroy()
        val previous = stack.last()
        // Robolectric lists every start of the run in one queue: the request is the last start of the finished one.
        generateSequence { shadowOf(previous.get()).nextStartedActivityForResult }.toCollection(requests)
        val request = requests.lastOrNull { it.intent.component == finished.componentName }
        if (request != null) {
            requests.remove(request)
            shadowOf(previous.get()).receiveResult(
                request.intent, shadowOf(finished).resultCode, shadowOf(finished).resultIntent
            )
        }
        previous.restart().resume()
    }

    /**
     * Runs one step: `back`, `enter`, `wait` (a second passes, as while a screen changes), `home` (the user
     * leaves the screen with the device's Home button), `offline` (the network is lost), `rotate` (the device turns), `type:TEXT`,
     * `long:TEXT`, `allow`/`deny` (the answer to the
     * app's last permission request, as the system's dialog gives it), `slide:N` (drags the visible
     * slider to position N), `scroll:TEXT` (scrolls the lists down until TEXT is on screen), `pull`
     * (pulls the visible pull-to-refresh list down), `login:EMAIL:PASSWORD` (the browser's part of a
     * sign-in, see signIn), `wait:SECONDS` (the clock moves on), `post:ID:HEADLINE` (a new post on live
     * blog ID, see post), `image:TEXT` (taps the picture of the row that shows TEXT), `top:TEXT` (a tap on
     * the last such Compose node: a sheet's button over the same button of the screen under it),
     * `link:TEXT` (a touch on the part TEXT of a longer Compose text, a link in a sentence), or a tap on
     * the first visible view or Compose node whose text, content description or field text is the step,
     * or on a link of that text inside a text view. Fails with the visible
     * texts when the step finds nothing to act on.
     */
    fun step(step: String): AppDriver {
        val done = when {
            step == "back" -> back()
            step == "enter" -> enter()
            step == "wait" -> wait(1)
            step == "allow" || step == "deny" -> answerPermissions(step == "allow")
            step == "pull" -> pull()
            step == "home" -> home()
            step == "offline" -> offline()
            step == "rotate" -> rotate()
            step.startsWith("slide:") -> slide(step.removePrefix("slide:").toInt())
            step.startsWith("scroll:") -> scrollTo(step.removePrefix("scroll:"))
            step.startsWith("type:") -> type(step.removePrefix("type:"))
            step.startsWith("long:") -> tap(step.removePrefix("long:"), long = true)
            step.startsWith("image:") -> tapImageBeside(step.removePrefix("image:"))
            step.startsWith("top:") -> tap(step.removePrefix("top:"), top = true)
            step.startsWith("link:") -> tapLink(step.removePrefix("link:"))
            step.startsWith("login:") -> step.removePrefix("login:").split(":", limit = 2).let { signIn(it[0], it.getOrElse(1) { "" }) }
            step.startsWith("wait:") -> wait(step.removePrefix("wait:").toLong())
            step.startsWith("post:") -> step.removePrefix("post:").split(":", limit = 2).let { post(it[0], it.getOrElse(1) { "" }) }
            step.startsWith("push:") -> push(step.removePrefix("push:").split(",").associate { it.substringBefore("=") to it.substringAfter("=") })
            else -> tap(step, long = false)
        }
        if (!done) throw AssertionError("step \"$step\" found nothing; on screen (${activity.javaClass.simpleName}):\n" +
            texts().joinToString("\n") { "   $it" })
        return settle()
    }

    fun steps(steps: String): AppDriver = apply { steps.split(';').map(String::trim).filter(String::isNotEmpty).forEach(::step) }

    private fun answerPermissions(grant: Boolean): Boolean {
        val request = shadowOf(activity).lastRequestedPermission ?: return false
        if (grant) shadowOf(app).grantPermissions(*request.requestedPermissions)
        val result = if (grant) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size) { result })
        return true
    }

    private fun scrollTo(text: String): Boolean {
        repeat(40) {
            if (text in texts()) return true
            var moved = false
            // The window on top that holds a list is the one a finger moves (not a screen it covers).
            for (root in roots().asReversed()) {
                var lists = false
                visit(root) { v ->
                    if (moved) return@visit
                    if (v is RootForTest) {
                        // A list that scrolls down and can still go further (not a carousel across).
                        val nodes = allNodes(v.semanticsOwner.unmergedRootSemanticsNode).filter {
                            it.config.getOrNull(SemanticsActions.ScrollBy) != null && onScreen(it) &&
                                it.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange) != null
                        }
                        lists = lists || nodes.isNotEmpty()
                        val node = nodes.firstOrNull { it.config[SemanticsProperties.VerticalScrollAxisRange].let { r -> r.value() < r.maxValue() } }
                        node?.config?.getOrNull(SemanticsActions.ScrollBy)?.action
                            ?.invoke(0f, node.boundsInWindow.height / 3)?.also { moved = it }
                    } else if (v.isShown && onScreen(v) && (v.canScrollVertically(1) || v.canScrollVertically(-1))) {
                        lists = true
                        if (v.canScrollVertically(1)) {
                            v.scrollBy(0, v.height / 3)
                            moved = true
                        }
                    }
                }
                if (moved || lists) break
            }
            if (!moved) return text in texts()
            // A Compose list scrolls in an animation: let its frames run, one by one, before the next move.
            repeat(30) { frame() }
        }
        return text in texts()
    }

    /**
     * One frame: the clock moves on 16 ms and Compose lays out what has moved (a scrolled list), which on a
     * device its drawing of the frame does; the host draws nothing by itself.
     */
    private fun frame() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        roots().forEach { root -> visit(root) { (it as? RootForTest)?.measureAndLayoutForTest() } }
    }

    /** Taps the picture of the row (or block) that shows TEXT, e.g. a photo above its caption. */
    private fun tapImageBeside(text: String): Boolean {
        for (root in roots().asReversed()) {
            var label: View? = null
            visit(root) { v -> if (label == null && v is TextView && onScreen(v) && v.text.toString() == text) label = v }
            var row = label?.parent as? ViewGroup
            while (row != null) {
                var image: View? = null
                visit(row) { v -> if (image == null && v is ImageView && v.hasOnClickListeners() && onScreen(v)) image = v }
                image?.let { return it.performClick() }
                row = row.parent as? ViewGroup
            }
        }
        return false
    }

    /** Pulls the visible pull-to-refresh list down from its top and lets go, as a user does to refresh it. */
    private fun pull(): Boolean {
        for (root in roots().asReversed()) {
            var layout: SwipeRefreshLayout? = null
            visit(root) { v -> if (layout == null && v is SwipeRefreshLayout && v.isEnabled && onScreen(v)) layout = v }
            val list = layout ?: continue
            val down = SystemClock.uptimeMillis()
            fun touch(action: Int, y: Float) = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, list.width / 2f, y, 0)
                .also { list.dispatchTouchEvent(it); it.recycle() }
            touch(MotionEvent.ACTION_DOWN, 1f)
            for (i in 1..10) touch(MotionEvent.ACTION_MOVE, 1f + i * list.height / 10f)
            touch(MotionEvent.ACTION_UP, 1f + list.height)
            // The spinner then moves to its place, and at the end of that animation the list asks for the
            // refresh. Robolectric runs a view's animation without calling the view's onAnimationEnd, which
            // a device's last frame of it calls: the step calls it.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            val onAnimationEnd = View::class.java.getDeclaredMethod("onAnimationEnd").apply { isAccessible = true }
            for (i in 0 until list.childCount) list.getChildAt(i).takeIf { it.javaClass.simpleName == "CircleImageView" }?.let { onAnimationEnd.invoke(it) }
            return true
        }
        return false
    }

    /** `home`: the user leaves the screen with the Home button of a device that shows it on in a small window (picture-in-picture). */
    private fun home(): Boolean {
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE, true)
        InstrumentationRegistry.getInstrumentation().callActivityOnUserLeaving(activity)
        return true
    }

    /** `rotate`: the device turns, and the top activity is made again from its saved state. */
    private fun rotate(): Boolean {
        val controller = stack.last()
        // recreate ends by giving the new window focus, which needs the window attached, and that
        // happens in a frame; frames come only as the clock moves on (see init), so the focus is
        // given after the next frame.
        try {
            controller.recreate()
        } catch (e: NullPointerException) {
            if (e.stackTrace.none { it.methodName == "windowFocusChanged" }) throw e
            frame()
            controller.windowFocusChanged(true)
        }
        return true
    }

    /** `offline`: the device loses its network (the app's network callbacks hear of it). */
    private fun offline(): Boolean {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val network = connectivity.activeNetwork ?: return false
        shadowOf(connectivity).setDefaultNetworkActive(false)
        shadowOf(connectivity).setActiveNetworkInfo(null)
        shadowOf(connectivity).networkCallbacks.forEach { it.onLost(network) }
        return true
    }

    /** `wait:SECONDS`: the app's clock moves on by SECONDS (timers and polls fall due), as the user waits. */
    private fun wait(seconds: Long): Boolean {
        repeat(seconds.toInt()) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) }
        return true
    }

    /**
     * `post:ID:HEADLINE`: an editor adds a post with HEADLINE to live blog ID on the stand-in server
     * (its data file, read on each request); the file is put back as it was when the run ends.
     */
    fun post(id: String, headline: String): Boolean {
        val file = File("../stubs/server/data/liveblog/$id.json")
        if (!file.isFile) return false
        val text = file.readText()
        if (original.putIfAbsent(file, text) == null) Runtime.getRuntime().addShutdownHook(Thread { restorePosts() })
        val blog = com.google.gson.JsonParser.parseString(text).asJsonObject
        val entries = blog.getAsJsonArray("entries")
        val html = "<p>" + headline + "</p>"
        val entry = com.google.gson.JsonObject().apply {
            addProperty("id", entries.maxOf { it.asJsonObject["id"].asLong } + 1)
            addProperty("timestamp", System.currentTimeMillis() / 1000)
            addProperty("headline", headline)
            addProperty("rendered_content", html)
            add("itemized_content", com.google.gson.JsonArray().apply {
                add(com.google.gson.JsonObject().apply { addProperty("type", "html"); addProperty("html", html) })
            })
            add("authors", com.google.gson.JsonArray())
            add("icons", com.google.gson.JsonArray())
            addProperty("pinned_post", false)
            addProperty("key_event", false)
        }
        // Newest first, as the server lists them.
        val all = com.google.gson.JsonArray().apply { add(entry); addAll(entries) }
        blog.add("entries", all)
        file.writeText(com.google.gson.GsonBuilder().setPrettyPrinting().create().toJson(blog))
        return true
    }

    /**
     * `push:KEY=VALUE[,KEY=VALUE]`: a push message with those custom keys arrives and the user taps its
     * notification, which sends the notification's content intent.
     */
    private fun push(keys: Map<String, String>): Boolean {
        (pushNotification(keys).contentIntent ?: return false).send()
        return true
    }

    private fun slide(position: Int): Boolean {
        for (root in roots().asReversed()) {
            var bar: SeekBar? = null
            visit(root) { v -> if (bar == null && v is SeekBar && v.isShown) bar = v }
            val seekBar = bar ?: continue
            val listener = shadowOf(seekBar).onSeekBarChangeListener
            listener?.onStartTrackingTouch(seekBar)
            seekBar.progress = position
            listener?.onStopTrackingTouch(seekBar)
            return true
        }
        return false
    }

    private fun back(): Boolean {
        // With the sign-in page open, back closes the browser: the app's activity under it comes back.
        if (signInPage != null) {
            signInPage = null
            stack.last().pause().resume()
            return true
        }
        val top = activity
        if (top is ComponentActivity) top.onBackPressedDispatcher.onBackPressed() else @Suppress("DEPRECATION") top.onBackPressed()
        return true
    }

    /**
     * The browser's part of a sign-in: once the app has opened the sign-in page, posts the page's form
     * with the email and password and hands the redirect that the page answers with to the app (the
     * activity that takes it passes it on to the one that opened the page), then waits for the app's
     * sign-in to end. A page that refuses them stays open; `back` closes it.
     */
    private fun signIn(email: String, password: String): Boolean {
        val end = System.currentTimeMillis() + 8_000
        while (signInPage == null && System.currentTimeMillis() < end) settle(300, 100)
        val page = signInPage ?: return false
        val http = URL(page.toString()).openConnection() as HttpURLConnection
        http.instanceFollowRedirects = false
        http.requestMethod = "POST"
        http.doOutput = true
        http.outputStream.use { it.write("email=${URLEncoder.encode(email, "UTF-8")}&password=${URLEncoder.encode(password, "UTF-8")}".toByteArray()) }
        val redirect = http.getHeaderField("Location")
        if (http.responseCode / 100 != 3 || redirect == null) {
            println("-> the sign-in page stays: " + http.inputStream.reader().readText().replace(Regex("<[^>]*>"), " ").replace(Regex("\\s+"), " ").trim())
            return true
        }
        signInPage = null
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(redirect)).addCategory(Intent.CATEGORY_BROWSABLE)
        val target = app.packageManager.resolveActivity(intent, 0)?.activityInfo ?: return false
        @Suppress("UNCHECKED_CAST")
        val passer = Robolectric.buildActivity(Class.forName(target.name) as Class<Activity>, intent.setClassName(app, target.name)).setup()
        val result = shadowOf(app).nextStartedActivity ?: return false
        // It has passed the redirect on: its window leaves the screen.
        passer.pause().stop().destroy()
        val opener = stack.indexOfLast { it.get().componentName == result.component }
        if (opener < 1) return false
        val signingIn = stack[opener - 1].get()
        stack[opener].pause().newIntent(result).resume()
        while (stack.any { it.get() === signingIn } && System.currentTimeMillis() < end + 10_000) settle(300, 100)
        return true
    }

    fun tap(text: String, long: Boolean = false, top: Boolean = false): Boolean {
        for (root in roots().asReversed()) {
            var found = false
            visit(root) { v ->
                if (found) return@visit
                if (v is RootForTest) {
                    // The first match that a tap reaches (a title may read as its screen's button does), or the last.
                    val key = if (long) SemanticsActions.OnLongClick else SemanticsActions.OnClick
                    // A title clipped at the screen's edge is tapped where its card shows (the card's merged node).
                    val nodes = allNodes(v.semanticsOwner.unmergedRootSemanticsNode).filter { matches(it, text) && onScreen(it) }
                        .ifEmpty { allNodes(v.semanticsOwner.rootSemanticsNode).filter { matches(it, text) && onScreen(it) } }
                    (if (top) nodes.asReversed() else nodes)
                        .firstNotNullOfOrNull { node -> generateSequence(node) { it.parent }.firstOrNull { it.config.getOrNull(key) != null } }
                        ?.config?.getOrNull(key)?.action?.invoke()?.also { found = true }
                } else if (v.isShown && onScreen(v) &&
                    ((v as? TextView)?.text?.toString() == text || v.contentDescription?.toString() == text)) {
                    var target: View? = v
                    while (target != null && !(if (long) target.isLongClickable else target.isClickable)) target = target.parent as? View
                    if (target != null) found = if (long) target.performLongClick() else target.performClick()
                } else if (!long && v is TextView && v.isShown && onScreen(v) && v.layout != null) {
                    // A link inside a text: a touch on its first letters, as a finger gives it.
                    val spanned = v.text as? Spanned ?: return@visit
                    val link = spanned.getSpans(0, spanned.length, ClickableSpan::class.java)
                        .firstOrNull { spanned.substring(spanned.getSpanStart(it), spanned.getSpanEnd(it)) == text } ?: return@visit
                    val at = spanned.getSpanStart(link) + 1
                    val line = v.layout.getLineForOffset(at)
                    val x = v.layout.getPrimaryHorizontal(at) + v.totalPaddingLeft
                    val y = (v.layout.getLineTop(line) + v.layout.getLineBottom(line)) / 2f + v.totalPaddingTop
                    for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
                        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))
                    }
                    found = true
                }
            }
            if (found) return true
        }
        return false
    }

    /** Touches the middle of the part [part] of the first visible Compose text that holds it, as a finger does. */
    private fun tapLink(part: String): Boolean {
        for (root in roots().asReversed()) {
            var found = false
            visit(root) { v ->
                if (found || v !is RootForTest) return@visit
                for (n in allNodes(v.semanticsOwner.unmergedRootSemanticsNode)) {
                    val text = n.config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text } ?: continue
                    val at = text.indexOf(part)
                    if (at < 0 || !onScreen(n)) continue
                    val layouts = mutableListOf<TextLayoutResult>()
                    n.config.getOrNull(SemanticsActions.GetTextLayoutResult)?.action?.invoke(layouts)
                    val box = layouts.firstOrNull()?.getBoundingBox(at + part.length / 2) ?: continue
                    val view = v as View
                    val origin = IntArray(2).also { view.getLocationInWindow(it) }
                    val x = n.positionInWindow.x + box.center.x - origin[0]
                    val y = n.positionInWindow.y + box.center.y - origin[1]
                    val time = android.os.SystemClock.uptimeMillis()
                    listOf(MotionEvent.ACTION_DOWN to time, MotionEvent.ACTION_UP to time + 50).forEach { (action, t) ->
                        val event = MotionEvent.obtain(time, t, action, x, y, 0)
                        view.dispatchTouchEvent(event)
                        event.recycle()
                        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                    }
                    found = true
                    break
                }
            }
            if (found) return true
        }
        return false
    }

    private fun type(text: String): Boolean {
        for (root in roots().asReversed()) {
            val edits = mutableListOf<EditText>()
            var node: AccessibilityAction<*>? = null
            visit(root) { v ->
                if (v is EditText && v.isShown) edits += v
                if (v is RootForTest && node == null) {
                    val nodes = allNodes(v.semanticsOwner.unmergedRootSemanticsNode).filter { it.config.getOrNull(SemanticsActions.SetText) != null }
                    node = (nodes.firstOrNull { it.config.getOrNull(SemanticsProperties.Focused) == true } ?: nodes.firstOrNull())
                        ?.config?.getOrNull(SemanticsActions.SetText)
                }
            }
            val edit = edits.firstOrNull { it.isFocused } ?: edits.firstOrNull()
            if (edit != null) { edit.requestFocus(); edit.setText(text); edit.setSelection(text.length); return true }
            @Suppress("UNCHECKED_CAST")
            (node?.action as? (AnnotatedString) -> Boolean)?.let { return it(AnnotatedString(text)) }
        }
        return false
    }

    private fun enter(): Boolean {
        for (root in roots().asReversed()) {
            var done = false
            visit(root) { v ->
                if (done) return@visit
                if (v is EditText && v.isFocused) {
                    done = v.onEditorAction(if (v.imeOptions and EditorInfo.IME_MASK_ACTION != 0) v.imeOptions and EditorInfo.IME_MASK_ACTION else EditorInfo.IME_ACTION_DONE).let { true }
                } else if (v is RootForTest) {
                    val nodes = allNodes(v.semanticsOwner.unmergedRootSemanticsNode).filter { it.config.getOrNull(SemanticsActions.OnImeAction) != null }
                    val node = nodes.firstOrNull { it.config.getOrNull(SemanticsProperties.Focused) == true } ?: nodes.firstOrNull()
                    node?.config?.getOrNull(SemanticsActions.OnImeAction)?.action?.invoke()?.also { done = true }
                }
            }
            if (done) return true
        }
        return false
    }

    /** The visible texts and content descriptions of every window of the app, bottom to top. */
    fun texts(): List<String> {
        val out = mutableListOf<String>()
        for (root in roots()) visit(root) { v ->
            if (v is RootForTest) allNodes(v.semanticsOwner.rootSemanticsNode).forEach { n ->
                if (!onScreen(n)) return@forEach
                n.config.getOrNull(SemanticsProperties.Text)?.forEach { if (it.isNotBlank()) out += it.text }
                n.config.getOrNull(SemanticsProperties.EditableText)?.let { if (it.isNotBlank()) out += it.text }
            } else if (v is TextView && v.text.isNotBlank() && onScreen(v)) out += v.text.toString()
        }
        return out
    }

    /** Saves the app's windows, as they lie on the screen, to a PNG. */
    fun savePng(file: File) {
        val windows = roots().filter { it.width > 0 && it.height > 0 }
        val base = windows.firstOrNull() ?: return
        val bitmap = Bitmap.createBitmap(base.width, base.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        for (w in windows) {
            val at = IntArray(2).also { w.getLocationOnScreen(it) }
            canvas.save()
            canvas.translate(at[0].toFloat(), at[1].toFloat())
            w.draw(canvas)
            canvas.restore()
        }
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** The root views of the app's windows (activity, dialogs, popups), bottom to top. */
    private fun roots(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        val field = global.getDeclaredField("mViews").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        return (field.get(instance) as List<View>).filter { it.isShown }
    }

    private fun visit(view: View, action: (View) -> Unit) {
        if (view.visibility != View.VISIBLE) return
        action(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) visit(view.getChildAt(i), action)
    }

    private fun allNodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::allNodes)

    private fun matches(node: SemanticsNode, text: String) =
        node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true ||
            node.config.getOrNull(SemanticsProperties.EditableText)?.text == text ||
            node.config.getOrNull(SemanticsProperties.ContentDescription)?.any { it == text } == true

    private fun onScreen(v: View) = v.getGlobalVisibleRect(Rect())

    private fun onScreen(n: SemanticsNode) = n.boundsInWindow.let { it.width > 0 && it.height > 0 && it.bottom > 0 && it.right > 0 }

    companion object {
        /** The Marketing Cloud SDK's push registration (contact key, tags), once the app has configured the SDK. */
        fun marketingCloudRegistration(): RegistrationManager {
            var registration: RegistrationManager? = null
            SFMCSdk.requestSdk { sdk -> sdk.mp { registration = it.registrationManager } }
            shadowOf(Looper.getMainLooper()).idle()
            return registration!!
        }

        /**
         * The notification shown for a push message with [keys]: the Marketing Cloud SDK (a stand-in here,
         * which receives no push) builds it with the builder that the app's config hands the SDK.
         */
        fun pushNotification(keys: Map<String, String>): Notification {
            val config = MarketingCloudInitializer.javaClass.getDeclaredMethod("createMarketingCloudConfig")
                .apply { isAccessible = true }.invoke(MarketingCloudInitializer) as MarketingCloudConfig
            fun field(o: Any, name: String) = o.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(o)
            val builder = field(field(field(config, "values"), "notificationCustomizationOptions"), "notificationBuilder")
                as NotificationManager.NotificationBuilder
            return builder.setupNotificationBuilder(RuntimeEnvironment.getApplication(), NotificationMessage("News", "A story for you", keys)).build()
        }

        /** The live-blog data files that post: changed, as they were. */
        private val original = java.util.concurrent.ConcurrentHashMap<File, String>()

        /** Puts back the live-blog data files that post: changed. */
        fun restorePosts() = original.keys.toList().forEach { file -> original.remove(file)?.let(file::writeText) }
    }

    /**
     * The stand-in server (stubs/server) on this machine's port that the app's settings name, answering from
     * the folder [data] (a path from the project's root, or absolute).
     */
    open class Server(private val port: Int = 8099, private val data: String = "stubs/server/data") : ExternalResource() {
        private var process: Process? = null

        public override fun before() {
            System.setProperty("app.config.port", "$port")
            System.setProperty("algolia.url", "http://127.0.0.1:$port")
            System.setProperty("brightcove.playback.url", "http://127.0.0.1:$port/playback/v1")
            if (runCatching { Socket("127.0.0.1", port).close() }.isSuccess) return
            val java = File(System.getProperty("java.home"), "bin/java").path
            process = ProcessBuilder(java, "stubs/server/StubServer.java", "$port", data)
                .directory(File("..")).redirectErrorStream(true)
                .redirectOutput(File("target/stub-server.log")).start()
            val end = System.currentTimeMillis() + 30_000
            while (runCatching { Socket("127.0.0.1", port).close() }.isFailure) {
                check(process!!.isAlive && System.currentTimeMillis() < end) { "the stand-in server did not start: target/stub-server.log" }
                Thread.sleep(100)
            }
        }

        public override fun after() {
            process?.destroy()
            process?.waitFor()
        }
    }
}
