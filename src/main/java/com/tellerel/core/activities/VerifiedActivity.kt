package com.tellerel.core.activities

import android.os.Bundle
import com.tellerel.core.R
import com.tellerel.core.api.requests.ApiService
import com.tellerel.core.utils.showToast
import kotlinx.android.synthetic.main.activity_verified.*

/**
 * 实名认证：姓名与身份证号。
 */
class VerifiedActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_verified)
        backBtn.setOnClickListener { finish() }
        verifySubmit.setOnClickListener {
            val name = realName.text.toString().trim()
            val idcard = idCard.text.toString().trim()
            if (name.isEmpty() || idcard.isEmpty()) {
                showToast("请输入姓名和身份证号")
                return@setOnClickListener
            }
            ApiService.verifyRealName(name, idcard) {
                showToast(message)
                if (code == 1) {
                    finish()
                }
            }
        }
    }
}
