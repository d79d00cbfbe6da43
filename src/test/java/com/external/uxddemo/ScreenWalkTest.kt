package com.external.uxddemo

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import standin.LicenseServerStandIn
import standin.device.DeviceStandIn
import java.io.File
import java.time.Duration

/**
 * The walk from the start on a phone of 740x360 dp (the flight screen is landscape): the launcher
 * starts with the drone connected, and each control of each screen that opens within
 * `walk.depth` touches (default 3) is tapped in turn, as a finger does: a touch at its centre that
 * the window hands on. Every control shown on those screens (a view that code looks up, by id, and
 * that takes a tap) must have a size, lie on the screen (after scrolling its list or page to it)
 * and get the touch at its centre. `-Dwalk.print=true` prints each view's size and place and
 * saves each screen's PNG under target/walk/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w740dp-h360dp-land-mdpi")
class ScreenWalkTest {

    companion object {
        private var licence: LicenseServerStandIn? = null

        @JvmStatic
        @BeforeClass
        fun setUp() {
            if (Thread.getDefaultUncaughtExceptionHandler() == null) {
                Thread.setDefaultUncaughtExceptionHandler { _, e -> e.printStackTrace() }
            }
            licence = LicenseServerStandIn(0).also { System.setProperty("lordera.license.server", it.url()) }
            System.setProperty("ixteto.fcs.log.host", System.getProperty("ixteto.fcs.log.host", "127.0.0.1"))
        }

        @JvmStatic
        @AfterClass
        fun tearDown() {
            licence?.close()
        }
    }

    private val depth = System.getProperty("walk.depth", "3").toInt()
    private val print = System.getProperty("walk.print") == "true"
    private val faults = linkedSetOf<String>()
    private val builtInCode = linkedSetOf<String>()
    private val explored = hashSetOf<String>()
    private val activities = mutableListOf<ActivityController<out Activity>>()
    private var shots = 0

    @Test
    fun everyControlWithinReachHasASizeAPlaceAndTheTouch() {
        val device = DeviceStandIn.start()
        try {
            var first = true
            walk(0) {
                activities.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
                activities.clear()
                val start = Robolectric.buildActivity(UxsdkdemoActivity::class.java).setup()
                activities += start
                run(if (first) 8000 else 1500)
                first = false
                Screen(start.get(), start.get().window.decorView, "start")
            }
            activities.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
        } finally {
            device.stop()
        }
        builtInCode.forEach { println("LEFT (a window built in code) $it") }
        faults.forEach { println("FAULT $it") }
        assertTrue(faults.joinToString("\n"), faults.isEmpty())
    }

    /** A window on top: an activity's, a dialog's or a popup's. [changed] limits it to the views a tap brought in. */
    private class Screen(
        val activity: Activity, val root: View, val path: String,
        val changed: Set<View>? = null, val controller: ActivityController<out Activity>? = null,
        val foldBack: (() -> Unit)? = null, val intent: Intent? = null,
    ) {
        val gone get() = activity.isFinishing || !root.isAttachedToWindow
    }

    /** Opens a screen ([open], again when a tap closed it), checks its controls and taps each in turn, down to [depth] touches. */
    private fun walk(level: Int, open: () -> Screen?) {
        var screen = open() ?: return
        val controls = controls(screen)
        val names = controls.map { name(it) }.distinct()
        val key = screen.activity.javaClass.name + "/" + screen.root.javaClass.name + ":" + names.sorted().joinToString(",")
        if (!explored.add(key)) return close(screen)
        check(screen, controls)
        val state = reachable(screen)
        if (level < depth) for (name in names) {
            // a screen that a tap closed or left changed (a panel still over it) is opened afresh
            if (screen.gone || reachable(screen) != state) {
                close(screen)
                screen = screen.intent?.let { start(it, screen.path) } ?: open() ?: return
            }
            val parent = screen
            var first: Screen? = tapAndSee(parent, name)
            walk(level + 1) { first?.also { first = null } ?: if (parent.gone) null else tapAndSee(parent, name) }
        }
        close(screen)
    }

    private fun reachable(screen: Screen) = controls(screen).filter { reaches(screen.root, it) }.map { name(it) }.toSet()

    /** Taps the control [name] on [screen]; returns the screen it opened: an activity, a window or views brought in. */
    private fun tapAndSee(screen: Screen, name: String): Screen? {
        val control = controls(screen).firstOrNull { name(it) == name } ?: return null
        if (!control.isEnabled || !reveal(control) || !reaches(screen.root, control)) return null
        val path = "${screen.path} > $name"
        val windowsBefore = roots().toSet()
        val shownBefore = shownViews(screen.root)
        val started = tap(screen.root, control)
        if (print) println("tap $path: started=${started?.component?.className} windows=${roots().size - windowsBefore.size}")
        if (started != null) return start(started, path)
        val opened = roots().filter { it !in windowsBefore && it.isShown }
        if (opened.isNotEmpty()) return Screen(screen.activity, opened.last(), path)
        if (screen.gone) return null
        val brought = shownViews(screen.root) - shownBefore
        if (brought.none { isControl(it) }) return null
        return Screen(screen.activity, screen.root, path, brought, foldBack = {
            controls(screen).firstOrNull { name(it) == name }?.takeIf { it.isShown && reaches(screen.root, it) }?.let { tap(screen.root, it) }
        })
    }

    /** Starts the activity that a tap asked for (again, when a tap there changed or closed it). */
    private fun start(intent: Intent, path: String): Screen? {
        // a system screen (the screen-recording permission) is not the app's
        val cls = runCatching { Class.forName(intent.component!!.className) }.getOrNull() ?: return null
        val controller = runCatching {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildActivity(cls as Class<out Activity>, Intent(intent)).setup()
        }.onFailure { faults += "$path: ${cls.name} did not start: $it" }.getOrNull() ?: return null
        activities += controller
        run(1500)
        return Screen(controller.get(), controller.get().window.decorView, path, controller = controller, intent = intent)
    }

    /** Closes what a tap opened: its activity, its dialog or popup; views brought in fold back with a second tap where the control toggles. */
    private fun close(screen: Screen) {
        when {
            screen.controller != null -> {
                runCatching { screen.controller.pause().stop().destroy() }
                activities -= screen.controller
            }
            screen.changed != null -> if (!screen.gone && screen.changed.any { it.isShown }) screen.foldBack?.invoke()
            screen.path == "start" -> Unit
            else -> close(screen.root)
        }
        run(300)
    }

    /** The views that take a tap and that code looks up (by id), as shown on this screen. */
    private fun controls(screen: Screen): List<View> {
        val all = mutableListOf<View>()
        fun collect(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (isControl(v) && (screen.changed == null || v in screen.changed)) all += v
            if (v is ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i))
        }
        collect(screen.root)
        return all
    }

    /** A view that code gave a tap to (a click listener), or one with an id that takes taps. */
    private fun isControl(v: View) = v.isShown && (v.hasOnClickListeners() || v.id != View.NO_ID && (v.isClickable || v.isLongClickable))

    private fun check(screen: Screen, controls: List<View>) {
        if (print) print(screen)
        for (control in controls) {
            val where = "${screen.path}: ${name(control)} (${control.javaClass.simpleName})"
            // a window that code builds whole, with no view from a layout, is the code's to mend: reported, not failed
            val found = if (fromLayout(control, screen.root)) faults else builtInCode
            if (!control.isShown) continue
            if (control.width == 0 || control.height == 0) {
                found += "$where is ${control.width}x${control.height} px"
                continue
            }
            if (!reveal(control)) {
                found += "$where lies off the screen at ${rect(control)}"
                continue
            }
            if (!reaches(screen.root, control)) found += "$where does not get a touch at its centre"
        }
    }

    /** True if the control or a view around it in its window has an id, that is, comes from a layout. */
    private fun fromLayout(control: View, root: View): Boolean {
        var v: View? = control
        while (v != null && v !== root) {
            if (v.id != View.NO_ID) return true
            v = v.parent as? View
        }
        return false
    }

    /** Scrolls the control's list or page to it, as a user swipes; true if its centre is then on the window and the display. */
    private fun reveal(control: View): Boolean {
        if (!onScreen(control)) {
            // its centre, as a control taller than its scroll view shows only a part at a time
            control.requestRectangleOnScreen(Rect(control.width / 2 - 1, control.height / 2 - 1, control.width / 2 + 1, control.height / 2 + 1), true)
            run(100)
        }
        return onScreen(control)
    }

    private fun onScreen(v: View): Boolean {
        val r = rect(v)
        val root = v.rootView
        val window = Rect(0, 0, root.width, root.height)
        val display = RuntimeEnvironment.getApplication().resources.displayMetrics
        if (!window.contains(r.centerX(), r.centerY())) return false
        if (!Rect(0, 0, display.widthPixels, display.heightPixels).contains(screenCentre(v).first, screenCentre(v).second)) return false
        // a parent that clips it (a list, a scroll view) must show its centre
        var p = v.parent
        while (p is ViewGroup) {
            val pr = rect(p)
            if (p.clipChildren && !pr.contains(r.centerX(), r.centerY())) return false
            p = p.parent
        }
        return true
    }

    private fun screenCentre(v: View): Pair<Int, Int> {
        val loc = IntArray(2); v.getLocationOnScreen(loc)
        return Pair(loc[0] + v.width / 2, loc[1] + v.height / 2)
    }

    private fun rect(v: View): Rect {
        val loc = IntArray(2); v.getLocationInWindow(loc)
        return Rect(loc[0], loc[1], loc[0] + v.width, loc[1] + v.height)
    }

    /** A touch down at the control's centre, handed on by the window: true if the control (or a view inside it) takes it. */
    private fun reaches(root: View, control: View): Boolean {
        val r = rect(control)
        val now = SystemClock.uptimeMillis()
        val down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, r.exactCenterX(), r.exactCenterY(), 0)
        root.dispatchTouchEvent(down)
        val target = touchTarget(root)
        val cancel = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, r.exactCenterX(), r.exactCenterY(), 0)
        root.dispatchTouchEvent(cancel)
        down.recycle(); cancel.recycle()
        var v: View? = target
        while (v != null) {
            if (v === control) return true
            v = v.parent as? View
        }
        return false
    }

    /** The view that took the last touch down: the chain of each group's first touch target. */
    private fun touchTarget(root: View): View? {
        val field = ViewGroup::class.java.getDeclaredField("mFirstTouchTarget").apply { isAccessible = true }
        var v: View = root
        while (v is ViewGroup) {
            val target = field.get(v) ?: return v
            v = target.javaClass.getDeclaredField("child").apply { isAccessible = true }.get(target) as View
        }
        return v
    }

    /** Taps the control's centre; returns the intent of an activity that the tap started, if any. */
    private fun tap(root: View, control: View): Intent? {
        val app = RuntimeEnvironment.getApplication()
        while (shadowOf(app).nextStartedActivity != null) Unit
        val r = rect(control)
        val now = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { action ->
            val e = MotionEvent.obtain(now, now + 50, action, r.exactCenterX(), r.exactCenterY(), 0)
            root.dispatchTouchEvent(e)
            e.recycle()
        }
        run(800)
        return shadowOf(app).nextStartedActivity
    }

    private fun shownViews(root: View): Set<View> {
        val set = hashSetOf<View>()
        fun collect(v: View) {
            if (v.visibility != View.VISIBLE || v.width == 0 && v.height == 0 && v !is ViewGroup) return
            set += v
            if (v is ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i))
        }
        collect(root)
        return set
    }

    /** The windows' root views, bottom to top. */
    private fun roots(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val field = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        return (field.get(global) as List<View>).toList()
    }

    private fun ownerOf(root: View): Any? =
        ShadowDialog.getShownDialogs().lastOrNull { it.window?.decorView === root }
            ?: runCatching { root.javaClass.getDeclaredField("this$0").apply { isAccessible = true }.get(root) }.getOrNull()

    /** Closes a window that a tap opened: its dialog or popup is dismissed; else the window is removed. */
    private fun close(root: View) {
        when (val owner = ownerOf(root)) {
            is Dialog -> runCatching { owner.dismiss() }
            is android.widget.PopupWindow -> runCatching { owner.dismiss() }
            else -> if (root.isAttachedToWindow) runCatching {
                (root.context.getSystemService(android.content.Context.WINDOW_SERVICE) as WindowManager).removeViewImmediate(root)
            }
        }
        run(100)
    }

    /** Runs the app (main looper and clock in step with real time) for [ms]. */
    private fun run(ms: Long) {
        val end = System.nanoTime() + Duration.ofMillis(ms).toNanos()
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        } while (System.nanoTime() < end)
    }

    /** A view's id name; a view with a generated id or none is named by its parent's, its class and its place there. */
    private fun name(v: View): String = (runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull()
        ?: ((v.parent as? ViewGroup)?.let { name(it) + "/" + v.javaClass.simpleName + "#" + it.indexOfChild(v) } ?: v.javaClass.simpleName)) + item(v)

    /** A list's rows are told apart by their place: each row may open another screen. */
    private fun item(v: View): String {
        var child = v
        var p = v.parent
        while (p is ViewGroup) {
            if (p is androidx.recyclerview.widget.RecyclerView || p is android.widget.AdapterView<*>) return "[${p.indexOfChild(child)}]"
            child = p
            p = p.parent
        }
        return ""
    }

    /** Prints each view's size and place and saves the screen's PNG. */
    private fun print(screen: Screen) {
        println("== ${screen.path} (${screen.activity.javaClass.simpleName}, ${screen.root.javaClass.simpleName})")
        fun dump(v: View, indent: String) {
            if (v.visibility == View.GONE) return
            val text = (v as? TextView)?.let { " \"${it.text.toString().take(30)}\"" } ?: ""
            val id = if (v.id == View.NO_ID) "" else " @" + name(v)
            println("$indent${v.javaClass.simpleName}$id ${rect(v)}${if (v.visibility == View.INVISIBLE) " invisible" else ""}$text")
            if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), "$indent  ")
        }
        dump(screen.root, "  ")
        val root = screen.root
        if (root.width == 0 || root.height == 0) return
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        Canvas(bitmap).apply { drawColor(Color.BLACK); root.draw(this) }
        val file = File("target/walk").apply { mkdirs() }
            .resolve("%03d-%s.png".format(shots++, screen.path.replace(Regex("[^A-Za-z0-9_]+"), "_").takeLast(80)))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
