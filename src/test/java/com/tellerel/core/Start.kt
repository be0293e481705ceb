package com.tellerel.core

import android.graphics.Bitmap
import android.graphics.Canvas
import kotlinx.android.synthetic.main.activity_game_ldy_detail.*
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start: the stand-in server on this machine, the launcher screen under Robolectric,
 * what it shows, and a PNG of it in target/screens/.
 */
@Config(qualifiers = "w360dp-h720dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start : AppTest() {

    @Test
    fun start() {
        val screen = landing()
        screen.apply {
            println("title: ${mytitleView.text}\ngame: ${gamename.text}\ndownload: ${download.text}")
            println("screenshots: ${gameimgRv.adapter?.itemCount}\nlook-at games: ${lookgame.adapter?.itemCount}")
        }
        val root = screen.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File("target/screens/landing.png")
        png.parentFile.mkdirs()
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: $png")
    }
}
