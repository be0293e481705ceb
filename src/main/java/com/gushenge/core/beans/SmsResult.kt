package com.gushenge.core.beans

class SmsResult
