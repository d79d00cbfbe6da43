package com.ixteto.cloud.aiservice.bean.request

/** A password login: the user, the password and the login type. */
data class LoginRequest(var userId: String, var password: String, var type: String)
