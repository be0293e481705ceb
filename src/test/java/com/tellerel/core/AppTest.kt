/*
 * Gives each Robolectric test its own GameBoxServer and points api.host at it, so every base URL
 * from ApiHosts reaches that server. Subclasses open screens with open or landing and then poll
 * with waitUntil. nextStarted and lastToast read back what a screen launched or showed.
 */
package com.tellerel.core

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.gushenge.core.consts.AppConsts
import com.tellerel.core.activities.GameDetailNewShouYouActivity
import com.tellerel.core.utils.AppConfig
import gamebox.GameBoxServer
import kotlinx.android.synthetic.main.activity_game_ldy_detail.*
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * Base of the screen tests: a fresh stand-in server per test, logged out, showing the app's own game.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    lateinit var server: GameBoxServer

    @Before
    fun startServer() {
        server = GameBoxServer(0)
        // start() must run before any request, because the string it returns becomes api.host.
        System.setProperty("api.host", server.start())
        // uid and gid are static and outlive a test, so both are reset here.
        AppConfig.uid = ""
        AppConsts.gid = "101"
    }

    @After
    fun stopServer() {
        server.stop()
    }

    /** Runs the main looper (and its clock) until [done] holds. */
    fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(5)
            // The sleep gives work off the main thread time to finish. idleFor then runs due
            // main-looper tasks and moves the looper clock 20 ms per pass.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
    }

    fun <T : Activity> open(cls: Class<T>, vararg extras: Pair<String, String>): T {
        val intent = Intent(RuntimeEnvironment.getApplication(), cls)
        extras.forEach { intent.putExtra(it.first, it.second) }
        // setup() drives the activity through create, start and resume and makes it visible, so
        // its views exist on return.
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** The landing screen of game [gid], once its download button has its click handler. */
    fun landing(gid: String = "101"): GameDetailNewShouYouActivity {
        AppConsts.gid = gid
        val screen = open(GameDetailNewShouYouActivity::class.java)
        waitUntil { screen.download.hasOnClickListeners() }
        return screen
    }

    /**
     * Each call consumes the next started intent, so repeated calls return later ones. It returns
     * null once none are left.
     */
    fun nextStarted(activity: Activity): Intent? = shadowOf(activity).nextStartedActivity

    fun lastToast(): String? = ShadowToast.getTextOfLatestToast()
}

/**
 * A missing id throws NullPointerException here, not later at use.
 */
fun <T : android.view.View> android.view.View.view(id: Int): T = findViewById<T>(id)!!
