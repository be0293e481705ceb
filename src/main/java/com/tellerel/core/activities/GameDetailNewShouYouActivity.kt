/*
 * Shows the detail screen of one game. initData fetches the game from ApiService and stores its
 * fields, then initView fills the header, texts and the two lists and wires the action buttons.
 * The download button's state is decided by a 100 ms CountDownTimer, started both after the
 * middle-section response and on every resume. The timer looks up the LitePal Game row whose aurl
 * matches the download URL and checks whether that package is installed; an installed game shows
 * "打开" and its finished APK is removed. Several actions first call getSafety and continue only for
 * a type 0 nav entry whose status is "已认证", otherwise they open VerifiedActivity.
 */
package com.tellerel.core.activities

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.jzvd.Jzvd

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gushenge.core.beans.Game
import com.gushenge.core.beans.Safety
import com.gushenge.core.consts.AppConsts
import com.gushenge.core.listeners.ResultListener
import com.tellerel.core.R
import com.tellerel.core.activities.kezi.ui.utils.RadiuImageView
import com.tellerel.core.utils.AppConfig
import com.tellerel.core.api.requests.ApiService
import com.tellerel.core.dialogs.GiftDialog
import com.tellerel.core.dialogs.showAccountDialog
import com.tellerel.core.dialogs.showTipDialog
import com.tellerel.core.download.AnimButtonState
import com.tellerel.core.http.bean.BtGame
import com.tellerel.core.http.bean.BtGameBean
import com.tellerel.core.http.bean.BtImg
import com.tellerel.core.http.bean.GameDetailMiddle
import com.tellerel.core.utils.checkLogin
import com.tellerel.core.utils.isLogin
import com.tellerel.core.utils.launchActivity
import com.tellerel.core.utils.loadImage
import com.tellerel.core.utils.previewImages
import com.tellerel.core.utils.showToast
import com.tellerel.core.utils.startGameDetail
import com.lzy.okgo.db.DownloadManager
import com.lzy.okgo.model.Progress
import com.lzy.okserver.OkDownload

import java.io.File
import java.util.ArrayList

import kotlinx.android.synthetic.main.activity_game_ldy_detail.*

import org.litepal.LitePal

/**
 * des:游戏详情页
 **/


class GameDetailNewShouYouActivity : BaseActivity(), ResultListener {

    /**
     * These three are assigned inside the initData callback; initView and setupRecyclerViews read
     * them, so they must not run before that callback.
     */
    lateinit var gameBean: BtGameBean
    lateinit var imgList: ArrayList<BtImg>
    lateinit var gameList: ArrayList<BtGame>
    /**
     * Alias for the activity, used inside lambdas with receivers and inside listener objects,
     * where this would name the receiver instead.
     */
    val self = this

    var gameId = ""

    /**
     * Set from the middle response's aurl; onResume uses it as the LitePal lookup key and as the
     * OkDownload task key.
     */
    var downloadUrl: String = ""
    var gameName: String = ""
    var iconUrl = ""
    /**
     * Size text from the middle response, shown in MB on the download button and passed to
     * checkState.
     */
    var size: String = ""
    /**
     * Written by both state-check timers; the download click launches the game when true and
     * starts a download when false.
     */
    var installed = false


    /**
     * One-shot timer whose only work is in onFinish; initView starts it with 100 ms for both
     * values, so the check runs once, about 100 ms after the middle data arrives.
     */
    class DetailCountdownTimer(
        private val activity: GameDetailNewShouYouActivity,
        private val middle: GameDetailMiddle,
        millisInFuture: Long,
        countDownInterval: Long
    ) :
        CountDownTimer(millisInFuture, countDownInterval) {
        @SuppressLint("SetTextI18n")
        override fun onTick(millisUntilFinished: Long) {

        }

        /**
         * Decides the button state in one of three ways: stored row with installed package, stored
         * row without it, or no stored row.
         */
        override fun onFinish() {
            var list = LitePal
                .where("aurl = ?", middle.aurl)
                .find(Game::class.java)

            if (list.isNotEmpty()) {
                try {
                    // getPackageInfo throws NameNotFoundException for a package that is not
                    // installed, so the catch branch below is the usual not-installed path.
                    if (activity.packageManager.getPackageInfo(list[0].packageName, 0) == null) {
                        // checkState puts the button back to the saved download progress for this
                        // aurl.
                        AnimButtonState().checkState(
                            middle.aurl,
                            activity.download!!,
                            middle.size
                        )
                        activity.installed = false
                    } else {
                        activity.download?.setCurrentText("打开")
                        activity.installed = true
                    }
                } catch (e: Exception) {
                    AnimButtonState().checkState(
                        middle.aurl,
                        activity.download!!,
                        middle.size
                    )
                    activity.installed = false
                }

                // Once the game is installed, a finished APK that is still on disk is no longer
                // needed.
                if (activity.installed) {
                    activity.removeApk(middle.aurl)
                }
            } else {
                AnimButtonState().checkState(
                    middle.aurl,
                    activity.download!!,
                    middle.size
                )
                activity.installed = false
            }

            // The listener is set again on each onFinish, and it captures list, which may be
            // reloaded below.
            activity.download?.setOnClickListener {
                if (checkLogin(activity))
                    ApiService.getSafety(
                        middle.packageName,
                        object : ResultListener {
                            override fun success(bean: Any) {
                                bean as Safety
                                // Every nav entry is checked and only type 0 entries act; two type
                                // 0 entries would run the action twice.
                                bean.nav.forEach {
                                    if (it.type == 0)

                                        if (it.status == "已认证") {
                                            // An empty aurl means there is no package to fetch, so
                                            // only a toast is shown.
                                            if (middle.aurl.isEmpty()) {

                                                Toast.makeText(
                                                    activity,
                                                    "当前游戏不支持下载,请联系客服添加游戏包",
                                                    Toast.LENGTH_SHORT
                                                ).show()

                                            } else {


                                                if (activity.installed) {

                                                    // Reloads the stored row in case it was written
                                                    // after the first lookup.
                                                    if (list.isEmpty()) {
                                                        list = LitePal.where(
                                                            "aurl = ?",
                                                            middle.aurl
                                                        ).find(Game::class.java)
                                                    }


                                                    val launchIntent =
                                                        activity.packageManager.getLaunchIntentForPackage(
                                                            list[0].packageName
                                                        )
                                                    // getLaunchIntentForPackage returns null when the
                                                    // package has no launcher entry; then the click does
                                                    // nothing. NEW_TASK starts the game in its own task.
                                                    if (launchIntent != null) {
                                                        launchIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                                        activity.startActivity(launchIntent)
                                                    }
                                                } else {
                                                    // Uses the name and icon stored by initData as the
                                                    // download's label.
                                                    AnimButtonState().startDownload(
                                                        activity.self,
                                                        middle.aurl,
                                                        activity.gameName,
                                                        activity.iconUrl,
                                                        activity.download
                                                    )
                                                }
                                            }

                                        } else {
                                            launchActivity(activity, VerifiedActivity::class.java)
                                        }

                                }
                            }

                        }

                    )
            }
        }

    }

    /**
     * Binds one screenshot per row with Glide; a tap previews only that screenshot.
     */
    class GameImageAdapter(layoutResId: Int, data: ArrayList<BtImg>) :
        BaseQuickAdapter<BtImg, BaseViewHolder>(layoutResId, data) {
        override fun convert(holder: BaseViewHolder, item: BtImg) {
            Glide.with(context!!)
                .load(item.imageurl)
                .into(holder.getView<ImageView>(R.id.image))

            // A list holding just this item's URL, so the preview opens at index 0 on the tapped
            // image and not on the whole gallery.
            val images = ArrayList<String>()
            images.add(item.imageurl)
            holder.getView<RadiuImageView>(R.id.image).setOnClickListener {
                previewImages(context, images, 0)
            }
        }
    }

    /**
     * Binds the related-game rows: tag, type, icon and a shortened title.
     */
    class GameListAdapter(layoutResId: Int, data: ArrayList<BtGame>) :
        BaseQuickAdapter<BtGame, BaseViewHolder>(layoutResId, data) {
        override fun convert(holder: BaseViewHolder, item: BtGame) {
            holder.setText(R.id.content, item.biaoqian)
                .setText(R.id.type, item.type)

            Glide.with(context!!)
                .load(item.icon).into(holder.getView<ImageView>(R.id.gameimg))

            // Title is cut before the first full-width "（", or, if there is none, before the first
            // "-". "Foo（Bar）" gives "Foo", "Foo-Bar" gives "Foo", "A-B（C）" gives "A-B", and a name
            // with neither stays whole.
            if (item.name.indexOf("（") == -1 && item.name.indexOf("-") == -1) {
                holder.setText(R.id.title, item.name)
            } else if (item.name.indexOf("（") != -1) {
                holder.setText(R.id.title, item.name.substring(0, item.name.indexOf("（")))
            } else if (item.name.indexOf("-") != -1) {
                holder.setText(R.id.title, item.name.substring(0, item.name.indexOf("-")))
            }
        }
    }

    // 下载完成且安装包仍存在时删除安装包
    private fun removeApk(url: String) {
        if (url.isEmpty()) {
            return
        }
        // getTask returns null when no task is registered under this URL; deletion happens only
        // for a finished task whose file still exists.
        val downloadTask = OkDownload.getInstance().getTask(url)
        if (downloadTask != null && downloadTask.progress.status == Progress.FINISH &&
            File(downloadTask.progress.filePath).exists()
        ) {
            downloadTask.remove(true)
        }
    }

    /**
     * The screenshot list scrolls horizontally and the related games vertically; both adapters
     * wrap the lists taken from gameBean.
     */
    private fun setupRecyclerViews() {

        gameimgRv.layoutManager =
            LinearLayoutManager(
                this,
                RecyclerView.HORIZONTAL, false
            )
        val imgAdapter = GameImageAdapter(R.layout.item_game_detail_sy_item, imgList)
        gameimgRv.adapter = imgAdapter


        lookgame.layoutManager = LinearLayoutManager(
            this,
            RecyclerView.VERTICAL, false
        )
        val gameAdapter = GameListAdapter(R.layout.item_game_detail_look_item, gameList)
        lookgame.adapter = gameAdapter

        // Opens the detail of the tapped related game by its id.
        gameAdapter.setOnItemClickListener { adapter, view, position ->
            startGameDetail(self, gameList[position].id)
        }
    }

    /**
     * Reads a string from the app's manifest meta-data. It returns "" when the package lookup
     * fails, and "null" when the key is absent, since toString on a null String? gives that text.
     */
    private fun getApplicationMetaValue(name: String): String {
        var value = ""
        try {
            val appInfo = packageManager
                .getApplicationInfo(packageName, PackageManager.GET_META_DATA)
            value = appInfo.metaData.getString(name).toString()
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

        return value
    }

    private fun initData() {
        //游戏详情内容
        val channel = self.getApplicationMetaValue("UMENG_CHANNEL")

        // The callback's receiver is the BtGameBean. Fields are assigned before initView because
        // initView reads gameBean, imgList and gameList.
        ApiService.getGameDetail("") {
            AppConfig.state.toString()
            gameBean = this
            gameName = gameBean.name
            iconUrl = gameBean.icon
            imgList = gameBean.imgs
            gameList = gameBean.game
            initView()
        }
    }

    private fun initView() {

        // The callback's receiver is the GameDetailMiddle, so a bare size or aurl below means its
        // fields.
        ApiService.getGameDetailMiddle(
            this
        ) {
            // Qualified this is needed because plain size would resolve to the middle object's
            // field.
            this@GameDetailNewShouYouActivity.size = size
            downloadUrl = aurl

            // Swaps the start button for the download button. A size of "120" shows "下载(120 MB)"
            // until the timer's check replaces it.
            startLdy?.visibility = View.GONE
            download?.visibility = View.VISIBLE
            download?.setCurrentText("下载($size MB)")
            // With a total of 100 ms and an interval of 100 ms, onTick does nothing and onFinish
            // runs once.
            DetailCountdownTimer(self, this, 100, 100)
                .start()

        }

        gameId = gameBean.id

        // A viewtype of "2" shows jzvideo with the video URL and hides gameImg; any other value
        // shows the image in gameImg and hides the player.
        if (gameBean.video.viewtype.equals("2")) {
            jzvideo.setUp(
                gameBean.video.video, "", 0
            )

            Glide.with(self)
                .asDrawable()
                .load(gameBean.video.image)
                .into(jzvideo?.V1!!)

            gameImg.visibility = View.GONE

            jzvideo.visibility = View.VISIBLE
            jzvideo.l.performClick()
        } else {
            gameImg.visibility = View.VISIBLE
            gameImg.loadImage(gameBean.video.image)
            jzvideo.visibility = View.GONE
        }

        biaoqian.text = gameBean.name

        gamename.text = gameBean.name
        Glide.with(self).load(gameBean.icon).into(gameicon)
        mytitleView.setText(gameBean.name)
        adminname.text = gameBean.client
        gametype.text = gameBean.types
        gameserver.text = gameBean.server
        // liucheng holds HTML markup, which fromHtml turns into styled text.
        liucheng.text = Html.fromHtml(gameBean.liucheng)


        fuli_info.text = gameBean.fuli_info

        // The expanded state is read from the toggle's own text: "展开" expands to 100 lines and
        // "收起" collapses back to 3.
        fuli_info_zk.setOnClickListener {
            if (fuli_info_zk.text == "展开") {
                fuli_info.maxLines = 100
                fuli_info_zk.text = "收起"
            } else {
                fuli_info.maxLines = 3
                fuli_info_zk.text = "展开"
            }
        }

        // The gift dialog opens only for a logged-in user whose type 0 safety entry is verified.
        type_libao.setOnClickListener {


            if (checkLogin(self)) {
                ApiService.getSafety(packageName, object : ResultListener {
                    override fun success(bean: Any) {
                        bean as Safety
                        bean.nav.forEach {
                            if (it.type == 0)
                                if (it.status == "已认证") {
                                    GiftDialog(self).show()
                                } else {
                                    launchActivity(self, VerifiedActivity::class.java)
                                }
                        }
                    }
                })
            }
        }

        zengsong.text =
            "赠送${gameBean.jinquan_price}元优惠券"

        setupRecyclerViews()

        kefu.setOnClickListener {
            launchActivity(
                self,
                NewsShouYouAccountZkActivity::class.java
            )
        }

        // The text is set here and cleared in onDestroy.
        linghao.text = "免费领号"

        // Result codes: 1 shows the account name, password, message and game; 2 asks for
        // verification; 3 and 4 show the message in a tip dialog; any other code shows it as a
        // toast.
        linghao.setOnClickListener {
            if (!isLogin()) {
               launchActivity(self, LoginActivity::class.java)
            } else {
                ApiService.getGameAccount(
                    self
                ) {
                    when (code) {
                        1 -> {
                            showAccountDialog(
                                self, data.uname,
                                data.pwd,
                                data.msg,
                                data.game
                            )
                        }

                        2 -> {
                            launchActivity(
                                self,
                                VerifiedActivity::class.java
                            )

                        }

                        3 -> {
                            showTipDialog(self, message)
                        }

                        4 -> {
                            showTipDialog(self, message)
                        }

                        else -> showToast(message)
                    }
                }
            }
        }

        // Same code handling as linghao, but it runs only after the safety check passes, and code
        // 5 opens NewsShouYouAccountZkActivity.
        top_lingfuli.setOnClickListener {
            if (!isLogin()) {
               launchActivity(self, LoginActivity::class.java)
            } else {
                ApiService.getSafety(packageName, object : ResultListener {
                    override fun success(bean: Any) {
                        bean as Safety
                        bean.nav.forEach {
                            if (it.type == 0)
                                if (it.status == "已认证") {
                                    ApiService.getGameAccount(self) {
                                        when (code) {
                                            1 -> {
                                                showAccountDialog(
                                                    self, data.uname,
                                                    data.pwd,
                                                    data.msg,
                                                    data.game
                                                )
                                            }

                                            2 -> {
                                                launchActivity(
                                                    self,
                                                    VerifiedActivity::class.java
                                                )

                                            }

                                            3 -> {
                                                showTipDialog(self, message)
                                            }

                                            4 -> {
                                                showTipDialog(self, message)
                                            }

                                            5 -> {
                                                launchActivity(
                                                    self,
                                                    NewsShouYouAccountZkActivity::class.java
                                                )
                                            }

                                            else -> showToast(message)
                                        }
                                    }

                                } else {
                                    launchActivity(self, VerifiedActivity::class.java)
                                }
                        }
                    }
                })

            }
        }

        // Logged-in users go to the voucher screen; others are sent to login.
        lingqu.setOnClickListener {
            if (!isLogin()) {
               launchActivity(self, LoginActivity::class.java)
            } else {
                launchActivity(
                    self, VouchersActivity::class.java,
                    "gid" to ""
                )

            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_game_ldy_detail)

        // Loads every saved download record into OkDownload before any state check, so getTask and
        // checkState can find downloads from earlier sessions.
        val config = DownloadManager.getInstance()
        OkDownload.restore(config.all)



        download?.setTextSize(35f)

        // Opens the H5 page for AppConsts.gid, or the login screen when not logged in.
        startLdy?.setOnClickListener {
            if (!isLogin()) {
               launchActivity(self, LoginActivity::class.java)
            } else {
                launchActivity(
                    self,
                    H5Activity::class.java,
                    "gid" to AppConsts.gid
                )
            }
        }
        initData()
        // The extra defaults to true, so both views are visible unless the caller passes false.
        if (intent.getBooleanExtra("notRexue", true)) {
            zkredtvview.visibility = View.VISIBLE
            zktvview.visibility = View.VISIBLE
        } else {
            zkredtvview.visibility = View.GONE
            zktvview.visibility = View.GONE
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        linghao.text = ""
    }

    override fun onResume() {
        super.onResume()
        Jzvd.p()
        Jzvd.H1 = 1
        // Checks the button again 100 ms after each resume, so returning from the installer or the
        // game updates it.
        object : CountDownTimer(100, 100) {
            @SuppressLint("SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {

            }

            override fun onFinish() {

                // Looks up the stored download row by the URL saved from the middle response.
                val list = LitePal.where("aurl = ?", downloadUrl).find(Game::class.java)
                if (list.isNotEmpty()) {
                    // Unlike DetailCountdownTimer, this scans every installed package and counts
                    // name matches; a count of 0 means not installed.
                    val installedPackages = packageManager.getInstalledPackages(0)
                    var num = 0
                    installedPackages.forEach {
                        if (it.packageName == list[0].packageName) {
                            // 已安装
                            num++
                        }
                    }
                    if (num == 0) {
                        // Resets the label to the size text before checkState applies any saved
                        // progress.
                        download?.setCurrentText("下载(${size} MB)")
                        AnimButtonState().checkState(downloadUrl, download!!, size)
                        installed = false
                    } else {
                        download?.setCurrentText("打开")
                        installed = true
                    }
                    if (installed) {
                        removeApk(downloadUrl)
                    }
                } else {
                    AnimButtonState().checkState(downloadUrl, download!!, size)
                    installed = false
                }
            }
        }.start()


    }

    /**
     * Returns a new bitmap of the same size as src, into which only the leading 30 percent is
     * copied, at the same position: the top part in portrait and the left part in landscape. For a
     * portrait 1080x1920 source, rows 0 to 575 are copied (1920 × 0.3 = 576); for a landscape
     * 1920x1080 source, columns 0 to 575.
     */
    fun cropBanner(src: Bitmap?): Bitmap? {
        val isOrientationPortrait = self.resources.configuration.orientation ==
                Configuration.ORIENTATION_PORTRAIT
        // A null source gives a null result with no bitmap created.
        if (src == null) {
            return null
        } else {
            val srcWidth = src.width
            val srcHeight = src.height
            // The rest of the target outside the copied rectangle is never drawn on.
            val target = Bitmap.createBitmap(srcWidth, srcHeight, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(target)
            if (isOrientationPortrait) {
                val targetHeight = (srcHeight * 0.3).toInt()
                val srcRect = Rect(0, 0, srcWidth, targetHeight)
                val dstRect = Rect(0, 0, srcWidth, targetHeight)
                canvas.drawBitmap(src, srcRect, dstRect, null)
            } else {
                val targetWidth = (srcWidth * 0.3).toInt()
                val srcRect = Rect(0, 0, targetWidth, srcHeight)
                val dstRect = Rect(0, 0, targetWidth, srcHeight)
                canvas.drawBitmap(src, srcRect, dstRect, null)
            }
            canvas.save()
            canvas.restore()
            return target
        }
    }
}
