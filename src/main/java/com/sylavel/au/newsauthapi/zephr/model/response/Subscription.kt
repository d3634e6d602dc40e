package com.sylavel.au.newsauthapi.zephr.model.response

/**
 * The subscription part of a decision's output value; the app reads only the access grant.
 */
class Subscription
