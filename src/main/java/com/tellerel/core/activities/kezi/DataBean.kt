package com.tellerel.core.activities.kezi

class DataBean {
    class TestBean
}
