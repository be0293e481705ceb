package com.tellerel.core.activities

import android.app.Activity

open class BaseActivity : Activity()
