package com.tellerel.core.activities

import android.os.Bundle
import com.tellerel.core.R
import com.tellerel.core.api.requests.ApiService
import com.tellerel.core.utils.AppConfig
import com.tellerel.core.utils.showToast
import kotlinx.android.synthetic.main.activity_login.*

/**
 * 用户名密码登录，成功后保存 uid 并关闭。
 */
class LoginActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        backBtn.setOnClickListener { finish() }
        loginSubmit.setOnClickListener {
            val name = userName.text.toString().trim()
            val pwd = password.text.toString()
            if (name.isEmpty() || pwd.isEmpty()) {
                showToast("请输入用户名和密码")
                return@setOnClickListener
            }
            ApiService.loginByName(name, pwd) {
                if (code == 1) {
                    AppConfig.uid = data
                    finish()
                } else {
                    showToast(message)
                }
            }
        }
    }
}
