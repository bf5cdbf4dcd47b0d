/*
 * Stand-in for the sign-in (account) service's login result.
 */
package com.common.account.bean;

public class LoginResultBean {
}
