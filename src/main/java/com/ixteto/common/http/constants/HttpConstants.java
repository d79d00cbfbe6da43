/*
 * Holds the status strings and integer result codes that callers compare against server replies
 * for login, registration, verification-code, user-lookup and activation requests.
 */
package com.ixteto.common.http.constants;

public class HttpConstants {
    /**
     * 登录接口
     */
    public static final String REQUEST_STATUS_OK = "ok";
    public static final String REQUEST_STATUS_ERROR = "error";
    public static final int LOGIN_SUCCESS_CODE = 1;//登录成功
    public static final int LOGIN_FAILURE_CODE = 0;//登录失败
    public static final int LOGIN_USER_NOT_EXIST = -151;//用户不存在
    public static final int LOGIN_PASSWORD_ERROR = -152;//密码错误
    /**
     * 注册接口
     */
    public static final int REG_SUCCESS_CODE = 1;//注册成功
    public static final int REG_FAILURE_CODE = 0;//注册失败
    public static final int EMAIL_IS_REGISTER = 1000;

    /**
     * 验证码接口
     */
    public static final int VERIFICATION_SUCCESS_CODE = 100;//获取成功
    /**
     * Same value as VERIFICATION_SUCCESS_CODE and REQUESTS_TOO_FREQUENTLY, so a 100 only has
     * meaning together with the request that returned it. The value 1 is likewise shared by
     * several success and exists codes.
     */
    public static final int VERIFICATION_INVALID_CODE = 100;//  错误码
    public static final int IS_USER_EXIST_CODE = 1;//用户存在
    public static final int IS_USER_NOTEXIST_CODE = 0;//用户不存在
    public static final int REQUEST_SUCCESS = 1;//查询成功
    public static final int ACCOUNT_IS_NOT_REGISTER = 104;//账号未注册
    public static final int REQUESTS_TOO_FREQUENTLY = 100;//请求次数过于频繁

    public static final int HTTP_AIRCRAFT_HAS_ACTIVATED = 1;
    public static final int HTTP_AIRCRAFT_NOT_ACTIVATED = 0;
}
