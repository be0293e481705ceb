package com.tellerel.core.activities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tellerel.core.R
import com.tellerel.core.api.requests.ApiService
import com.tellerel.core.binding.DaijinqItemBinding
import com.tellerel.core.http.bean.DaiJinData
import com.tellerel.core.utils.showToast
import kotlinx.android.synthetic.main.activity_vouchers.*

/**
 * 代金券列表，extra gid 为空时展示全部代金券。
 */
class VouchersActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_vouchers)
        backBtn.setOnClickListener { finish() }
        voucherRv.layoutManager = LinearLayoutManager(this)
        ApiService.getVouchers(intent.getStringExtra("gid") ?: "") {
            voucherRv.adapter = VoucherAdapter(data)
        }
    }

    class VoucherHolder(val binding: DaijinqItemBinding) : RecyclerView.ViewHolder(binding.root)

    class VoucherAdapter(private val vouchers: List<DaiJinData>) : RecyclerView.Adapter<VoucherHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            VoucherHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.daijinq_item, parent, false))

        override fun getItemCount() = vouchers.size

        override fun onBindViewHolder(holder: VoucherHolder, position: Int) {
            val voucher = vouchers[position]
            holder.binding.setDaiJinData(voucher)
            holder.binding.executePendingBindings()
            holder.binding.lingquBtn.setOnClickListener {
                ApiService.getCoupon(voucher.id) { showToast(message) }
            }
        }
    }
}
