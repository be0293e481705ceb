/*
 * Exercises GameDetailNewShouYouActivity against the local server for games 101, 102 and 103. It
 * covers the data shown, the image or video header and the expandable welfare text. It follows the
 * download button from the login check through the real-name check, download, install and open. It
 * also covers the screenshot preview, the look-at list that reopens the screen for another game,
 * and cropBanner. cropBanner keeps a leading 30% strip of a bitmap: along its height in portrait
 * and along its width in landscape.
 */
package com.tellerel.core.activities

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import com.gushenge.core.beans.Game
import com.gushenge.core.consts.AppConsts
import com.lzy.okserver.OkDownload
import com.tellerel.core.AppTest
import com.tellerel.core.view
import com.tellerel.core.R
import com.tellerel.core.utils.AppConfig
import kotlinx.android.synthetic.main.activity_game_ldy_detail.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.litepal.LitePal
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

class GameDetailTest : AppTest() {

    /**
     * The packageName expected for game 101's download, also used as the package faked as
     * installed later.
     */
    private val pkg = "com.tellerel.game.demo"


    @Test
    fun opensWithTheGameItsListsAndDownloadSize() {
        val s = landing()
        // The title bar and the name field both show the full game name.
        assertEquals("星辰传说（双端）", s.mytitleView.text.toString())
        assertEquals("星辰传说（双端）", s.gamename.text.toString())
        assertEquals("角色扮演", s.gametype.text.toString())
        assertEquals("赠送100元优惠券", s.zengsong.text.toString())
        assertTrue(s.liucheng.text.contains("实名认证后领取福利"))
        // The three screenshots and two look-at games come from the server's data for game 101.
        assertEquals(3, s.gameimgRv.adapter!!.itemCount)
        assertEquals(2, s.lookgame.adapter!!.itemCount)
        // Game 101 has an image header, so the video player and the startLdy button stay hidden.
        assertEquals(View.VISIBLE, s.gameImg.visibility)
        assertEquals(View.GONE, s.jzvideo.visibility)
        assertEquals(View.GONE, s.startLdy.visibility)
        // The label carries the download size taken from the game's download data.
        assertEquals("下载(1 MB)", s.download.text.toString())
    }

    @Test
    fun videoGameShowsThePlayer() {
        // Game 102 has viewtype "2", as ApiClientTest checks, so the player replaces the image.
        val s = landing("102")
        assertEquals(View.VISIBLE, s.jzvideo.visibility)
        assertEquals(View.GONE, s.gameImg.visibility)
        // The player holds the video URL from game 102's data.
        assertEquals("https://example.com/video/102.mp4", s.jzvideo.url)
        assertEquals(1, s.jzvideo.state)
    }

    @Test
    fun welfareTextExpandsAndCollapses() {
        val s = landing()
        // Each tap flips the state, so two taps restore the collapsed start.
        s.fuli_info_zk.performClick()
        assertEquals(100, s.fuli_info.maxLines)
        assertEquals("收起", s.fuli_info_zk.text.toString())
        s.fuli_info_zk.performClick()
        assertEquals(3, s.fuli_info.maxLines)
        assertEquals("展开", s.fuli_info_zk.text.toString())
    }

    @Test
    fun downloadAsksForLoginThenVerification() {
        val s = landing()
        // While logged out, the first tap opens LoginActivity at once, with no wait.
        s.download.performClick()
        assertEquals(LoginActivity::class.java.name, nextStarted(s)!!.component!!.className)
        // uid 1001 is logged in but not yet verified on the server, so after a request the tap
        // leads to VerifiedActivity.
        AppConfig.uid = "1001"
        s.download.performClick()
        waitUntil { nextStarted(s)?.component?.className == VerifiedActivity::class.java.name }
    }

    @Test
    fun verifiedUserDownloadsInstallsAndOpensTheGame() {
        // uid 1002 passes both checks, so the tap starts the download.
        AppConfig.uid = "1002"
        // Built through a controller rather than open(), so that pause and resume can be driven
        // later.
        val controller = Robolectric.buildActivity(GameDetailNewShouYouActivity::class.java).setup()
        val s = controller.get()
        waitUntil { s.download.hasOnClickListeners() }
        s.download.performClick()
        var installer: Intent? = null
        // The assignment inside the lambda keeps the started intent for the assertions below.
        waitUntil { installer = nextStarted(s); installer != null }
        assertEquals(Intent.ACTION_VIEW, installer!!.action)
        // The installer intent carries the MIME type for an Android package file.
        assertEquals("application/vnd.android.package-archive", installer!!.type)
        assertEquals("安装", s.download.text.toString())
        val url = s.downloadUrl
        // A LitePal Game row keyed by the download URL stores the package name and game name.
        // single() fails on zero rows or several.
        val game = LitePal.where("aurl = ?", url).find(Game::class.java).single()
        assertEquals(pkg, game.packageName)
        assertEquals("星辰传说（双端）", game.name)
        // The downloaded file's path is read from the OkDownload task for this URL.
        val apk = File(OkDownload.getInstance().getTask(url).progress.filePath)
        assertTrue(apk.exists())

        // the installer has installed the game: the next resume shows "打开" and removes the installer file
        val pm = shadowOf(s.packageManager)
        // Registering the package with a launcher activity makes the package manager report the
        // game as installed and launchable.
        pm.installPackage(PackageInfo().apply { packageName = pkg })
        val main = ComponentName(pkg, "$pkg.Main")
        pm.addActivityIfNotPresent(main)
        pm.addIntentFilterForActivity(main, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        // The pause and resume cycle makes the screen run its resume-time checks again.
        controller.pause().resume()
        waitUntil { s.download.text == "打开" }
        assertTrue(s.installed)
        // Once the game is installed, its apk file is deleted and the download task is removed.
        assertFalse(apk.exists())
        assertNull(OkDownload.getInstance().getTask(url))
        s.download.performClick()
        // Tapping 打开 starts the launcher activity registered above.
        waitUntil { nextStarted(s)?.component == main }
    }

    @Test
    fun gameWithoutDownloadUrlToasts() {
        AppConfig.uid = "1002"
        // Game 103 has no download URL on the server.
        val s = landing("103")
        s.download.performClick()
        waitUntil { lastToast() == "当前游戏不支持下载,请联系客服添加游戏包" }
        // Only the toast appears; no activity is started.
        assertNull(nextStarted(s))
    }

    @Test
    fun screenshotTapPreviewsThatImage() {
        val s = landing()
        // Tapping the first screenshot's image opens a dialog.
        s.gameimgRv.getChildAt(0).view<View>(R.id.image).performClick()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun lookAtGamesShowCutTitlesAndOpenTheirLandingScreen() {
        val s = landing()
        // Reads the title of each of the two rows as it is displayed.
        val titles = (0 until 2).map { s.lookgame.getChildAt(it).view<android.widget.TextView>(R.id.title).text.toString() }
        assertEquals(listOf("龙城霸业", "仙侠-奇缘"), titles)
        s.lookgame.getChildAt(0).performClick()
        assertEquals(GameDetailNewShouYouActivity::class.java.name, nextStarted(s)!!.component!!.className)
        // Opening another game writes its id, here 102, to AppConsts.gid.
        assertEquals("102", AppConsts.gid)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun cropBannerKeepsTheTopThirtyPercent() {
        val s = landing()
        // A null bitmap gives null.
        assertNull(s.cropBanner(null))
        val src = Bitmap.createBitmap(100, 60, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        val out = s.cropBanner(src)!!
        // The output keeps the source size of 100 by 60.
        assertEquals(100, out.width)
        assertEquals(60, out.height)
        // Portrait case: 30% of a 60 px height is 18, so rows 0 to 17 stay red and row 18 is
        // transparent.
        assertEquals(Color.RED, out.getPixel(99, 17))
        assertEquals(Color.TRANSPARENT, out.getPixel(0, 18))
    }

    @Test
    @Config(qualifiers = "land")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun cropBannerKeepsTheLeftThirtyPercentInLandscape() {
        val s = landing()
        val out = s.cropBanner(Bitmap.createBitmap(100, 60, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) })!!
        // Landscape case: 30% of a 100 px width is 30, so columns 0 to 29 stay red and column 30
        // is transparent.
        assertEquals(Color.RED, out.getPixel(29, 59))
        assertEquals(Color.TRANSPARENT, out.getPixel(30, 0))
    }
}
