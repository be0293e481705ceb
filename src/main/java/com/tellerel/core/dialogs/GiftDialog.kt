package com.tellerel.core.dialogs

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tellerel.core.R
import com.tellerel.core.api.requests.ApiService
import com.tellerel.core.binding.GiftContentBinding
import com.tellerel.core.http.bean.LbBean
import com.tellerel.core.utils.AppConfig

/**
 * 当前游戏（AppConsts.gid）的礼包列表，点击领取复制礼包码。
 */
class GiftDialog(context: Context) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle("游戏礼包")
        setContentView(R.layout.dialog_gift)
        val giftRv = findViewById<RecyclerView>(R.id.giftRv)!!
        giftRv.layoutManager = LinearLayoutManager(context)
        ApiService.getGiftBag {
            giftRv.adapter = GiftAdapter(list)
        }
    }

    class GiftHolder(val binding: GiftContentBinding) : RecyclerView.ViewHolder(binding.root)

    class GiftAdapter(private val gifts: List<LbBean.Gift>) : RecyclerView.Adapter<GiftHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            GiftHolder(GiftContentBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = gifts.size

        override fun onBindViewHolder(holder: GiftHolder, position: Int) {
            val gift = gifts[position]
            holder.binding.titleContent.text = gift.name
            holder.binding.category.text = gift.content
            holder.binding.lingquBtn.setOnClickListener {
                AppConfig.copyToClipboard(gift.code)
                AppConfig.showToast("礼包码已复制")
            }
        }
    }
}
