/*
 * Inflates the app's data-binding and view-binding layouts under Robolectric and checks what their
 * views show for given bean values, null among them. It also checks what the BindingAdapters
 * helpers write into plain views. Texts are collected in view-tree order, and image loads are
 * checked through the request tag Glide stores on each ImageView.
 */
package com.tellerel.core.binding

import android.app.Application
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.tellerel.core.R
import com.tellerel.core.binding2.BindingAdapters
import com.tellerel.core.http.bean.DaiJinData
import com.tellerel.core.http.bean.User
import com.tellerel.core.http.bean.YuYues
import com.tellerel.core.utils.AppConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BindingTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val inflater = LayoutInflater.from(app)

    @Before
    fun setUp() {
        // AppConfig is shared across tests, so the context is set and uid cleared.
        // loadMeHeadImage's result depends on uid.
        AppConfig.context = app
        AppConfig.uid = ""
    }

    /**
     * Attaches the root to a throwaway LinearLayout so layout params resolve, then runs pending
     * bindings so views show the initial values.
     */
    private fun <T : ViewDataBinding> inflate(layout: Int): T =
        DataBindingUtil.inflate<T>(inflater, layout, LinearLayout(app), true).also { it.executePendingBindings() }

    // 按视图树顺序取出所有非空文字
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString()).filter { it.isNotEmpty() }
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    // Glide 挂在 ImageView 上的请求，其描述带着加载的 model
    private fun glideModel(iv: ImageView) = iv.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag).toString()

    /**
     * Runs queued main-looper work. A variable set on a binding rebinds through that queue, not at
     * once.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun fragMeShowsUserTextsAndMenuRows() {
        val b = inflate<FragMeBinding>(R.layout.frag_me)
        // With all four fields set, each row shows its label resource followed by the value.
        b.setUser(User("小明", "13800000000", "xm001", "110101199001011234"))
        idle()
        assertEquals("小明", b.userNameText.text.toString())
        assertEquals(app.getString(R.string.myinfo_admin) + "xm001", b.adminText.text.toString())
        assertEquals(app.getString(R.string.myinfo_phone) + "13800000000", b.phoneText.text.toString())
        assertEquals(app.getString(R.string.myinfo_auth) + "110101199001011234", b.authText.text.toString())
        // 值为空时只显示标签
        b.setUser(User("小明", phone = null, user_admin = "xm001"))
        idle()
        assertEquals(app.getString(R.string.myinfo_phone), b.phoneText.text.toString())
        assertEquals(app.getString(R.string.myinfo_auth), b.authText.text.toString())

        // The five menu rows are included layouts. Their roots must be the first five children of
        // contentView, in this order.
        val rows = listOf(b.menuPrivacy, b.menuAgreement, b.menuLogOff, b.menuFeedback, b.menuLogout)
        val titles = listOf(R.string.me_privacy_agreement, R.string.me_user_agreement, R.string.me_log_off,
            R.string.me_feedback, R.string.me_logout).map { app.getString(it) }
        // Each row holds exactly one non-empty text, its title; single() fails otherwise.
        assertEquals(titles, (0 until 5).map { texts(b.contentView.getChildAt(it)).single() })
        assertEquals(rows.map { it.root }, (0 until 5).map { b.contentView.getChildAt(it) })
        // Only the last row, logout, hides its divider.
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE, View.GONE),
            rows.map { it.divider.visibility })
    }

    @Test
    fun daijinqAndYuyueItemsShowTheirData() {
        val d = inflate<DaijinqItemBinding>(R.layout.daijinq_item)
        // Positional arguments are id 7, jian 10, name, start, end and game. id is not shown, so
        // the first five texts begin with jian.
        d.setDaiJinData(DaiJinData("7", "10", "满100减10", "2024-01-01", "2024-12-31", "仙侠传"))
        d.executePendingBindings()
        assertEquals(listOf("10", "满100减10", "2024-01-01", "2024-12-31", "仙侠传"), texts(d.root).take(5))
        // lingquBtn is a direct child of the item root.
        assertTrue(d.lingquBtn.parent === d.root)

        val y = inflate<YuyueItemBinding>(R.layout.yuyue_item)
        y.setYuYues(YuYues("file:///img/icon.png", "仙侠传", "100", "积分"))
        y.executePendingBindings()
        assertEquals("仙侠传", y.nameText.text.toString())
        // point and type are joined with a single space.
        assertEquals("100 积分", y.descText.text.toString())
        // The icon's Glide request carries the URL as its model.
        assertTrue(glideModel(y.iconImage).contains("model=file:///img/icon.png"))
    }

    @Test
    fun settingsSwitchInflatesAndBindsThroughTheMapper() {
        // Inflated through the generated static inflate, then bound with a title and a subtitle.
        val b = ItemSettingsSwitchBinding.inflate(inflater)
        b.setTitle("消息推送")
        b.setSubtitle("已开启")
        b.executePendingBindings()
        assertEquals("消息推送", b.labelText.text.toString())
        assertEquals("已开启", b.switchButton.text.toString())
        // bind on a root that already has a binding returns that same object, which data binding
        // keeps in the view's tag.
        assertSame(b, ItemSettingsSwitchBinding.bind(b.root))
        val other = ItemSettingsSwitchBinding.bind(inflater.inflate(R.layout.item_settings_switch, null))
        // A freshly inflated root gets a new ItemSettingsSwitchBindingImpl.
        assertTrue(other is ItemSettingsSwitchBindingImpl && other !== b)
    }

    @Test
    fun viewBindingsInflateAndBind() {
        val parent = LinearLayout(app)
        // With attach set to true, the root is added as the parent's first child.
        val gift = GiftContentBinding.inflate(inflater, parent, true)
        assertSame(gift.root, parent.getChildAt(0))
        assertSame(gift.leftContent, gift.titleContent.parent)
        assertSame(gift.lingquBtn, GiftContentBinding.bind(gift.root).lingquBtn)
        val weal = ItemWeal1Binding.inflate(inflater)
        // The root of item_weal1 is the RecyclerView itself.
        assertSame(weal.root, ItemWeal1Binding.bind(weal.root).recyclerView)
        val item = SimpleListItemBinding.inflate(inflater)
        // In this layout the root view is also the content field.
        assertSame(item.root, item.content)
        assertSame(item.textView, SimpleListItemBinding.bind(item.root).textView)
    }

    @Test
    fun viewBindingsNameTheMissingView() {
        // bind on a layout without the required ids throws NullPointerException, naming a missing
        // id by its full resource name.
        val e1 = assertThrows(NullPointerException::class.java) { GiftContentBinding.bind(LinearLayout(app)) }
        assertEquals("Missing required view with ID: com.tellerel.core:id/category", e1.message)
        val e2 = assertThrows(NullPointerException::class.java) { SimpleListItemBinding.bind(LinearLayout(app)) }
        assertEquals("Missing required view with ID: com.tellerel.core:id/text", e2.message)
    }

    @Test
    fun nullDataClearsTheTexts() {
        val me = inflate<FragMeBinding>(R.layout.frag_me)
        // A null User empties the name and leaves only the admin label.
        me.setUser(null)
        me.executePendingBindings()
        assertEquals("", me.userNameText.text.toString())
        assertEquals(app.getString(R.string.myinfo_admin), me.adminText.text.toString())
        val d = inflate<DaijinqItemBinding>(R.layout.daijinq_item)
        d.setDaiJinData(DaiJinData(jian = "10", name = "券"))
        d.executePendingBindings()
        // Setting null after real data clears every bound text, leaving only the button's fixed
        // label.
        d.setDaiJinData(null)
        d.executePendingBindings()
        assertEquals(listOf(app.getString(R.string.daijinq_lingqu)), texts(d.root))
        val y = inflate<YuyueItemBinding>(R.layout.yuyue_item)
        y.setYuYues(null)
        y.executePendingBindings()
        // A null YuYues empties the name.
        assertEquals("", y.nameText.text.toString())
    }

    @Test
    fun bindingAdapters() {
        val tv = TextView(app)
        // The exact output for the numeric string 2.5 is pinned here.
        BindingAdapters.formatFloatMoney(tv, "2.5")
        assertEquals("\uffe510.0", tv.text.toString())
        // 不是数字时不显示价格
        BindingAdapters.formatFloatMoney(tv, "abc")
        assertEquals("", tv.text.toString())
        // The HTML is parsed, so the tags disappear and only their text remains.
        BindingAdapters.setHtmlText(tv, "<b>首充</b>送礼")
        assertEquals("首充送礼", tv.text.toString())
        // The label comes first and the value is appended right after it.
        BindingAdapters.setUserInfoText(tv, "账号：", "xm001")
        assertEquals("账号：xm001", tv.text.toString())
        BindingAdapters.setUserInfoText(tv, "账号：", null)
        assertEquals("账号：", tv.text.toString())

        val iv = ImageView(app)
        // The Glide request's model is the given URL.
        BindingAdapters.loadImageUrl(iv, "file:///img/a.png")
        assertTrue(glideModel(iv).contains("model=file:///img/a.png"))
        // 未登录显示默认头像，登录后加载头像地址
        BindingAdapters.loadMeHeadImage(iv, "file:///img/head.png")
        // While logged out, the model is the one_icon drawable id and not the URL.
        assertTrue(glideModel(iv).contains("model=${R.drawable.one_icon}"))
        AppConfig.uid = "1"
        // Once uid is set, the same call loads the given head image URL.
        BindingAdapters.loadMeHeadImage(iv, "file:///img/head.png")
        assertTrue(glideModel(iv).contains("model=file:///img/head.png"))
    }
}
