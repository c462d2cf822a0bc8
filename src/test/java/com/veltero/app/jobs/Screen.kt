package com.veltero.app.jobs

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.veltero.app.ProgramStart
import com.veltero.app.ui.activity.base.interfaces.MessageHolder
import com.veltero.app.protocols.ProgramProtocols
import com.veltero.app.room.MainDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.Shadows

/** Drives the program's screens as a user does: taps, typed digits, the texts shown (sheets and dialogs included). */
class Screen(var activity: Activity = ProgramStart.launch()) {

    /** Lets the app's work (main looper and its worker threads) run for [millis]. */
    fun settle(millis: Long = 600) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            ProgramStart.idle()
            Thread.sleep(10)
        }
    }

    /** Follows an activity that the shown one started (as Android would show it). */
    private fun follow() {
        val next = Shadows.shadowOf(activity).nextStartedActivity ?: return
        val type = next.component?.className ?: return
        activity = Robolectric.buildActivity(Class.forName(type).asSubclass(Activity::class.java), next).setup().get()
    }

    /** Waits until [done] holds, or fails telling what is shown. */
    fun await(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done()) {
            follow()
            check(System.currentTimeMillis() < end) { "timed out waiting for $what; shown: ${shown()?.javaClass?.simpleName} ${texts()}" }
            ProgramStart.idle()
            Thread.sleep(10)
        }
        settle(300)
    }

    /** The fragments shown now, innermost last (a sheet or dialog on top of its screen counts). */
    fun fragments(): List<Fragment> {
        val shown = mutableListOf<Fragment>()
        fun walk(list: List<Fragment>) = list.filter { it.isAdded && !it.isHidden && it.view != null }.forEach {
            shown += it
            walkChildren(it, shown)
        }
        walk((activity as FragmentActivity).supportFragmentManager.fragments)
        return shown
    }

    private fun walkChildren(fragment: Fragment, into: MutableList<Fragment>) {
        fragment.childFragmentManager.fragments.filter { it.isAdded && !it.isHidden && it.view != null }.forEach {
            into += it
            walkChildren(it, into)
        }
    }

    fun shown(): Fragment? = fragments().lastOrNull()

    /** Waits until a fragment of type [T] is shown (itself or holding the shown one). */
    inline fun <reified T : Fragment> awaitOn(): T {
        await(T::class.java.simpleName) { fragments().any { it is T } }
        return fragments().first { it is T } as T
    }

    /** The program's database (the file and passphrase that the app uses). */
    fun database(): MainDatabase = ProgramProtocols(activity.application).database()

    fun <T> stored(query: suspend MainDatabase.() -> T): T = runBlocking(Dispatchers.IO) { database().query() }

    inline fun <reified T : Fragment> awaitShown(): T {
        await(T::class.java.simpleName) { shown() is T }
        return shown() as T
    }

    /** The view [id] of the top-most shown fragment that has one, else of the activity. */
    fun <T : View> view(id: Int): T = fragments().reversed().firstNotNullOfOrNull { it.view?.findViewById<T>(id)?.takeIf { v -> v.isShown } }
        ?: activity.findViewById(id) ?: error("no view ${activity.resources.getResourceEntryName(id)} on ${shown()?.javaClass?.simpleName}")

    fun tap(id: Int) {
        view<View>(id).touch()
        settle()
    }

    fun type(id: Int, text: String) {
        val field = view<View>(id)
        (field as? TextView ?: field.findFocusableEditText()).setText(text)
        settle()
    }

    private fun View.findFocusableEditText(): TextView = allViews().filterIsInstance<android.widget.EditText>().first()

    /** Taps the PIN pad's keys. */
    fun pin(digits: String) = digits.forEach {
        view<View>(activity.resources.getIdentifier("key${it}Button", "id", activity.packageName)).touch()
        settle(150)
    }.also { settle() }

    /** Taps the row of list [listId] whose texts hold [text]. */
    fun tapRow(listId: Int, text: String) {
        val list = view<RecyclerView>(listId)
        val row = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { text in it.texts() }
            ?: error("no row '$text' in ${list.childCount} rows: ${(0 until list.childCount).map { list.getChildAt(it).texts() }}")
        (row.allViews().firstOrNull { it.hasOnClickListeners() } ?: row).touch()
        settle()
    }

    /** Taps the shown text [text] (the row or button that holds it, or the word beside an image button, which does its click). */
    fun tapText(text: String) {
        fun View.clickTarget(): View? = if (hasOnClickListeners()) this else (parent as? View)?.clickTarget()
        val target = fragments().reversed().firstNotNullOfOrNull { f -> f.view?.allViews()?.firstOrNull { it.isShown && it is TextView && it.text.toString().trim() == text && it.clickTarget() != null }?.clickTarget() }
            ?: error("no '$text' on ${shown()?.javaClass?.simpleName}: ${texts()}")
        target.touch()
        settle()
    }

    /** The texts of the rows of list [listId], one list per row. */
    fun rows(listId: Int): List<List<String>> {
        val list = view<RecyclerView>(listId)
        return (0 until list.childCount).map { list.getChildAt(it).texts() }
    }

    /** Every text shown: the activity's and those of its sheets and dialogs. */
    fun texts(): List<String> = (listOf(activity.window.decorView) + fragments().mapNotNull { it.view?.rootView }).distinct().flatMap { it.texts() }

    /** Fails when any two of the shown texts [texts] (on the activity, its sheets or dialogs) are drawn over each other. */
    fun apart(vararg texts: String) {
        val roots = (listOf(activity.window.decorView) + fragments().mapNotNull { it.view?.rootView }).distinct()
        apart(*texts.map { t -> roots.firstNotNullOfOrNull { r -> r.allViews().firstOrNull { it.isShown && it is TextView && it.text.toString().trim() == t } } ?: error("no shown '$t' in ${texts()}") }.toTypedArray())
    }

    /** The message pop-up shown now (an error or notice), or null. */
    fun popUp(): String? = (activity as? MessageHolder)?.messagePopUp?.takeIf { it.isShowing() }?.message

    companion object {
        /** Clicks the view as a finger does: only one that is shown and has a size; a disabled one ignores it. */
        fun View.touch() {
            check(isShown && width > 0 && height > 0) { "a finger can't tap ${runCatching { resources.getResourceEntryName(id) }.getOrDefault("$this")}: shown $isShown, ${width}x$height" }
            if (isEnabled) performClick()
        }

        /** Fails when the screen bounds of any two of [views] intersect, or one of them has no size. */
        fun apart(vararg views: View) {
            val rects = views.map { v -> IntArray(2).also(v::getLocationOnScreen).let { Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) }.also { check(!it.isEmpty) { "$v has no size" } } }
            for (i in rects.indices) for (j in i + 1 until rects.size) check(!Rect.intersects(rects[i], rects[j])) { "${views[i].describe()} ${rects[i]} is drawn over ${views[j].describe()} ${rects[j]}" }
        }

        private fun View.describe() = (this as? TextView)?.text?.let { "'$it'" } ?: runCatching { resources.getResourceEntryName(id) }.getOrDefault("$this")

        fun View.allViews(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).allViews() } } ?: emptyList())

        fun View.texts(): List<String> = allViews().filter { it.isShown }.filterIsInstance<TextView>().mapNotNull { it.text?.toString()?.trim()?.takeIf(String::isNotEmpty) }
    }
}
