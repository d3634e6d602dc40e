/*
 * Tests sign-in, entitlement and the paywall by driving screens with AppDriver steps and then
 * reading SNApp's entitlementStatus, authenticationRepository and receiptService. AuthAPI is a
 * single instance per process, so signOut runs both before and after each test. One test reaches
 * the receipt service's billing listener by reflection to feed it a purchase. onMainLooper runs
 * suspending SDK calls on an IO coroutine while pumping the main looper for their callbacks. The
 * last tests call pure helpers directly: the entitlement predicates and the receipt-error
 * classification.
 */
package com.sylavel.skynews.ui

import android.content.Intent
import android.os.Looper
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.sylavel.au.newsauthapi.auth.api.AuthAPI
import com.sylavel.receipt.utils.asReceiptException
import com.sylavel.skynews.AppDirections
import com.sylavel.skynews.AppDriver
import com.sylavel.skynews.AppTestRunner
import com.sylavel.skynews.R
import com.sylavel.skynews.SNApp
import com.sylavel.skynews.model.Anonymous
import com.sylavel.skynews.model.Authenticated
import com.sylavel.skynews.model.AuthenticatedAndSubscribed
import com.sylavel.skynews.model.PlayStoreSubscriberOnly
import com.sylavel.skynews.model.isLoggedIn
import com.sylavel.skynews.model.isPremiumUser
import com.sylavel.skynews.ui.article.ArticleActivity
import com.sylavel.skynews.ui.compose.screens.roadblock.BreachActivity
import com.sylavel.skynews.ui.compose.screens.roadblock.BreachIntentExtra
import com.sylavel.skynews.ui.accountlinking.ConnectYourAccountActivity
import com.sylavel.skynews.ui.deleteaccount.DeleteMyAccountActivity
import com.sylavel.skynews.ui.planchooser.SubscriptionPlanChooserActivity
import com.sylavel.skynews.ui.settings.SettingsActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import retrofit2.HttpException
import retrofit2.Response

/**
 * Sign-in, entitlement and the paywall, through the app's screens against the stand-in server's
 * sign-in service (stubs/server/data/auth/users.json): a subscriber, reader@ holds no entitlement.
 * On a phone's screen, so that the paywall's buttons are in view.
 */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class AccountTest {

    companion object {
        const val READER = "login:reader@example.org:reader-pass"
        const val SUBSCRIBER = "login:subscriber@example.org:subscriber-pass"
    }

    /**
     * Read on each access and cast to SNApp, for its entitlementStatus, authenticationRepository
     * and receiptService.
     */
    private val app get() = RuntimeEnvironment.getApplication() as SNApp

    /** The sign-in API is one instance per process; each test starts signed out. */
    @Before
    @After
    fun signOut() = AuthAPI.getInstance().logout(null)

    /** Runs the app's call off the main thread while the main looper delivers its callbacks. */
    private fun <T> onMainLooper(call: suspend () -> T): T {
        // On IO, so the call does not hold the main thread that must run its callbacks.
        val result = CoroutineScope(Dispatchers.IO).async { call() }
        // Each pass runs every queued main-looper task and then sleeps 10 ms. There is no time
        // limit, so a call that never completes hangs the test.
        while (!result.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // The deferred has already completed, so await returns at once or rethrows the call's
        // exception.
        return runBlocking { result.await() }
    }

    /**
     * A single step signs in as user on the app's sign-in screen.
     */
    private fun signIn(user: String) = AppDriver().start(Intent(app, AuthenticationActivity::class.java)).steps(user)

    /**
     * Story 1017 is premium, so a signed-out reader sees the roadblock first.
     */
    private fun premiumStory() = AppDriver().start(
        Intent(app, ArticleActivity::class.java).putExtras(AppDirections.showArticle("1017").arguments)
    )

    @Test
    fun signingInWithAnEntitlementOpensThePremiumStory() {
        val driver = premiumStory()
        // This establishes the roadblock before sign-in, so the later checks show a change.
        assertTrue(driver.texts().contains(app.getString(R.string.stream_breach_title)))

        // "Log in" taps the roadblock's button, and the second step completes the sign-in page.
        driver.steps("Log in;$SUBSCRIBER")

        // Checked with is because AuthenticatedAndSubscribed takes arguments, unlike the
        // Authenticated object compared with equals below.
        assertTrue(app.entitlementStatus.value is AuthenticatedAndSubscribed)
        assertTrue(driver.texts().any { it.startsWith("Most economists surveyed") })
        assertFalse(driver.texts().contains(app.getString(R.string.stream_breach_title)))
    }

    @Test
    fun thePaywallStaysShutWithoutAnEntitlementOrAVerifiedPurchase() {
        val driver = premiumStory().steps("Log in;$READER")
        assertEquals(Authenticated, app.entitlementStatus.value)

        // A purchase that the store's key does not verify counts for nothing.
        val billing = app.receiptService.javaClass.getDeclaredField("billingDataSource").apply { isAccessible = true }
            .get(app.receiptService) as PurchasesUpdatedListener
        // A purchased (purchaseState 0), acknowledged monthly subscription; only the signature
        // given beside it fails.
        val json = """{"orderId":"GPA.1","productId":"au.com.skynews.stream.monthly","purchaseState":0,"purchaseToken":"t","acknowledged":true}"""
        // Calls the listener the billing client would call, with an OK result, so the purchase
        // takes the same path as one from the store.
        billing.onPurchasesUpdated(
            BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(),
            mutableListOf(Purchase(json, "bm90IGEgc2lnbmF0dXJl"))
        )
        // Lets the app process the update before the checks.
        driver.settle()

        // The rejected purchase leaves the store subscription unset and the entitlement at plain
        // Authenticated, so the story stays behind the roadblock.
        assertFalse(app.receiptService.isPlayStoreSubscribed())
        assertEquals(Authenticated, app.entitlementStatus.value)
        assertTrue(driver.texts().contains(app.getString(R.string.stream_breach_title)))
        assertFalse(driver.texts().any { it.startsWith("Most economists surveyed") })
    }

    /**
     * Shared by the two breach-screen tests below.
     */
    private val breach = BreachIntentExtra("Live: the evening news", null, false, true, "1:00", null)

    @Test
    fun theBreachScreenStaysForAUserWithoutAnEntitlement() {
        val driver = AppDriver().start(BreachActivity.getIntent(app, breach)).steps("Log in;$READER")

        // The screen stays open because the reader has no entitlement.
        assertTrue(driver.activity is BreachActivity && !driver.activity.isFinishing)
    }

    @Test
    fun theBreachScreenClosesOnceASubscriberSignsIn() {
        val driver = AppDriver().start(BreachActivity.getIntent(app, breach)).steps("Log in;$SUBSCRIBER")

        // isFinishing shows the screen closed itself once the subscriber's entitlement arrived.
        assertTrue(driver.activity is BreachActivity && driver.activity.isFinishing)
    }

    @Test
    fun aWrongPasswordIsRefusedAndClosingThePageCancels() {
        // The wrong password leaves the sign-in screen open and nobody signed in.
        val driver = signIn("login:reader@example.org:wrong")
        assertFalse(driver.activity.isFinishing)
        assertFalse(app.authenticationRepository.isAuthenticated)

        driver.steps("back")

        assertTrue(driver.activity is AuthenticationActivity && driver.activity.isFinishing)
        // RESULT_CANCELED is what the caller of the sign-in screen receives.
        assertEquals(android.app.Activity.RESULT_CANCELED, shadowOf(driver.activity).resultCode)
        assertFalse(app.authenticationRepository.isAuthenticated)
        assertEquals(Anonymous, app.entitlementStatus.value)
        // The sign-in SDK's own words for a closed page (the billing client, which finds no store, toasts too).
        assertTrue(ShadowToast.showedToast("The user closed the browser app and the authentication was canceled."))
    }

    @Test
    fun logOutFromSettingsEndsTheSession() {
        // The session stays in AuthAPI and the repository, so the settings screen started next
        // sees a signed-in subscriber.
        signIn(SUBSCRIBER)
        assertTrue(app.authenticationRepository.isSubscriber)
        val driver = AppDriver().start(Intent(app, SettingsActivity::class.java))

        // The step taps the logout label's text.
        driver.steps(app.getString(R.string.settings_label_logout))

        assertFalse(app.authenticationRepository.isAuthenticated)
        assertEquals(Anonymous, app.entitlementStatus.value)
        // Once signed out, settings no longer offers a logout row.
        assertFalse(driver.texts().contains(app.getString(R.string.settings_label_logout)))
    }

    @Test
    fun afterASignInMarketingCloudsRegistrationHoldsTheReadersContactKey() {
        signIn(READER)
        // The app hands the key on when it sets Marketing Cloud up again, as a change of the notification settings does.
        AppDriver().start(Intent(app, SettingsActivity::class.java)).steps("Notifications;Breaking news")

        assertEquals("MC-5A1E-0001", AppDriver.marketingCloudRegistration().contactKey)
    }

    @Test
    fun silentReAuthenticationRenewsTheTokensAndTheEntitlement() {
        signIn(SUBSCRIBER)
        // Kept to compare with the token after re-authentication.
        val idToken = AuthAPI.getInstance().idToken

        // reAuthenticate suspends and relies on main-looper callbacks, hence onMainLooper.
        val renewed = onMainLooper { AuthAPI.getInstance().reAuthenticate(app) }

        // The renewed token differs from the old one, and AuthAPI now holds it.
        assertNotEquals(idToken, renewed?.idToken)
        assertEquals(renewed?.idToken, AuthAPI.getInstance().idToken)
        assertTrue(app.authenticationRepository.isSubscriber)
    }

    @Test
    fun eachEntitlementStateAllowsWhatItHolds() {
        // Anonymous is neither logged in nor premium, and Authenticated is logged in only.
        // AuthenticatedAndSubscribed is premium with either flag true, and PlayStoreSubscriberOnly
        // is premium without a login. A null status is not premium.
        assertFalse(Anonymous.isLoggedIn() || Anonymous.isPremiumUser)
        assertTrue(Authenticated.isLoggedIn() && !Authenticated.isPremiumUser)
        assertTrue(AuthenticatedAndSubscribed(false, true).isPremiumUser)
        assertTrue(AuthenticatedAndSubscribed(true, false).isPremiumUser)
        assertTrue(PlayStoreSubscriberOnly.isPremiumUser && !PlayStoreSubscriberOnly.isLoggedIn())
        assertFalse(null.isPremiumUser)
    }

    @Test
    fun receiptErrorsThatMeanTheReceiptIsThereCountAsSuccess() {
        // Builds a 409 error whose JSON body carries code. asReceiptException parses it and
        // isNonFatalException says whether it counts as success. If no receipt exception results,
        // answer is null and the asserts below fail.
        fun answer(code: Int) = HttpException(Response.error<Any>(409, """{"code":$code,"message":"m"}""".toResponseBody()))
            .asReceiptException()?.isNonFatalException()
        // 16044 and 16045 count as success and 16046 does not.
        assertEquals(true, answer(16044))
        assertEquals(true, answer(16045))
        assertEquals(false, answer(16046))
    }

    @Test
    fun linkingAnAccountSignsInTheCustomerButNeedsAPurchase() {
        // The steps type the address, tap Continue and then complete the sign-in page as the
        // reader.
        val driver = AppDriver().start(Intent(app, ConnectYourAccountActivity::class.java))
            .steps("type:reader@example.org;${app.getString(R.string.connect_continue)};$READER")

        assertTrue(app.authenticationRepository.isAuthenticated)
        // Without a Play purchase there is nothing to connect: the screen stays and says so.
        assertTrue(ShadowToast.showedToast(app.getString(R.string.connect_failure_message)))
        assertTrue(driver.activity is ConnectYourAccountActivity && !driver.activity.isFinishing)
        // Turning the device does not start the sign-in again.
        assertTrue(driver.steps("rotate").activity is ConnectYourAccountActivity)
        // checkEmailExist suspends and relies on main-looper callbacks like reAuthenticate; an
        // address the server does not know gives false.
        assertFalse(onMainLooper { app.receiptService.checkEmailExist("nobody@example.org") })
    }

    @Test
    fun thePlanChooserOffersNoPlanWithoutTheStore() {
        // Robolectric provides no store, so no prices load.
        val driver = AppDriver().start(Intent(app, SubscriptionPlanChooserActivity::class.java))

        assertFalse(app.receiptService.isPlayStoreSubscribed())
        assertTrue(driver.texts().contains(app.getString(R.string.subscribe_to_stream)))
        // with no store price, each plan shows as not available
        assertTrue(driver.texts().containsAll(listOf(app.getString(R.string.streaming_subscription_monthly),
            app.getString(R.string.streaming_subscription_annual_offer), app.getString(R.string.subscribe_not_available))))
    }

    @Test
    fun deletingTheAccountSendsAnEmailRequestWithTheUsersId() {
        signIn(READER)
        val driver = AppDriver().start(Intent(app, DeleteMyAccountActivity::class.java))

        // The warning, then (once the screen has changed) the request.
        driver.steps("${app.getString(R.string.delete_my_account)};wait;${app.getString(R.string.delete_my_account)}")

        // The last intent the app started carries the mail intent in EXTRA_INTENT, so it is
        // unwrapped before reading the subject.
        val mail = driver.opened.last().getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertTrue(mail.getStringExtra(Intent.EXTRA_SUBJECT)!!.contains("u1"))
    }
}
