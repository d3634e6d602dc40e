/*
 * Shows an account-linking screen that collects an email address, validates it, and passes a valid
 * address to the view model as a check-existing event. The text, error message and typing flag
 * live in remembered Compose state. A keyed LaunchedEffect re-checks the address one second after
 * the last edit, and both the keyboard Done action and the Continue button re-check it at once
 * before submitting. The view model's state is read only to overlay a full-screen loader while it
 * reports loading. The legal text is an annotated string whose tagged ranges carry URLs, which the
 * click handler reads back and opens through the platform URI handler.
 */
package com.sylavel.skynews.ui.accountlinking

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

import com.sylavel.commonui.composables.ScalableText
import com.sylavel.commonui.composables.colorTitle
import com.sylavel.commonui.composables.neutral700
import com.sylavel.commonui.composables.pattensWhite
import com.sylavel.commonui.composables.tooltip.TooltipPopup
import com.sylavel.commonui.utils.findActivity
import com.sylavel.commonui.utils.isTablet
import com.sylavel.skynews.R
import com.sylavel.skynews.ui.compose.FullScreenLoader
import com.sylavel.skynews.ui.compose.MSB28
import com.sylavel.skynews.ui.compose.MSB32
import com.sylavel.skynews.ui.compose.MSN12
import com.sylavel.skynews.ui.compose.MSN16
import com.sylavel.skynews.ui.compose.MSN18
import com.sylavel.skynews.ui.compose.colorPrimary
import com.sylavel.skynews.ui.compose.sky_red
import com.sylavel.skynews.ui.compose.components.SingleActionCupertinoTopBar
import com.sylavel.skynews.ui.compose.components.SkyFilledRedButton

import java.util.regex.Pattern

import kotlinx.coroutines.delay

/**
 * Null link arguments are replaced with empty strings before the legal text is built, so both
 * annotated ranges always exist. The back callback is optional; both top-bar actions call it, and
 * they do nothing when it is null.
 */
@Composable
fun ConnectYourAccountScreen(
    modifier: Modifier = Modifier,
    viewModel: ConnectAccountViewModel = hiltViewModel(),
    privacyPolicyLink: String? = null,
    termsAndConditionLink: String? = null,
    onBackButtonClick: (() -> Unit)? = null
) {
    // Only isLoading is read from this state, but every emission recomposes the screen.
    val uiState by viewModel.uiState.collectAsState()

    // The text field reads and writes this value. It is kept by remember, not rememberSaveable, so
    // it survives recomposition but not recreation of the activity.
    var emailAddress by remember {
        mutableStateOf("")
    }

    // An empty string means no error. Any other value turns the field into its error state and is
    // shown in the line below it.
    var emailError by remember { mutableStateOf("") }
    var isUserTyping by remember { mutableStateOf(false) }

    // After the debounce delay, this always holds the newest emailAddress, so the effect can tell
    // whether the text changed while it waited.
    val currentEmail by rememberUpdatedState(newValue = emailAddress)

    val uriHandler = LocalUriHandler.current
    // The annotated string is rebuilt on every recomposition, because the builder call is not
    // wrapped in remember.
    val termsAndConditionText = getTermsAndConditionText(
        termsAndConditionLink = termsAndConditionLink ?: "",
        privacyPolicyLink = privacyPolicyLink ?: ""
    )

    // The size class is computed from the Activity that findActivity reaches from the current
    // context, so this screen must be hosted where that lookup succeeds.
    val windowSizeClass = calculateWindowSizeClass(activity = LocalContext.current.findActivity())

    val focusManager = LocalFocusManager.current

    // Wider windows get a smaller fraction so the form does not stretch. For example, a Medium
    // window 800dp wide gets a column of 0.6 × 800 = 480dp, and a Compact window 360dp wide gets
    // 0.76 × 360 ≈ 274dp.
    val fractionWidth = when (windowSizeClass.widthSizeClass) {
        WindowWidthSizeClass.Medium -> 0.6f
        WindowWidthSizeClass.Expanded -> 0.4f
        else -> 0.76f
    }

    // MSB32 is used when isTablet reports true and MSB28 otherwise. The chosen style is then
    // recoloured and centred for the heading.
    val titleTextStyle = if (windowSizeClass.isTablet()) {
        MSB32
    } else MSB28

    val headingTextStyle = titleTextStyle.copy(
        color = colorTitle,
        textAlign = TextAlign.Center
    )

    // The copy applies to whichever style the if-expression returns, so both branches get the same
    // colour and centred alignment.
    val subHeadingTextStyle = if (windowSizeClass.isTablet()) {
        MSN18
    }else{
        MSN16
    }.copy(
        color = neutral700,
        textAlign = TextAlign.Center
    )



    // The Box stacks its children, so the loader composed after the Column draws on top of the
    // whole form.
    Box(contentAlignment = Alignment.TopStart) {

        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            Spacer(modifier =
                Modifier.height(if (windowSizeClass.isTablet()) 54.dp else  40.dp )
            )

            // The trailing action and the leading up arrow both go back through the same optional
            // callback.
            SingleActionCupertinoTopBar(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = if (windowSizeClass.isTablet()) 16.dp else 0.dp),
                onActionClick = {
                    onBackButtonClick?.invoke()
                },
                onLeadingUpClick = {
                    onBackButtonClick?.invoke()
                }
            )

            // The content column takes the width fraction chosen above and scrolls vertically, so
            // the form and the button stay reachable when the window is short.
            Column(
                modifier = Modifier.fillMaxWidth(fractionWidth).fillMaxHeight().verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.Start
            ) {

                // The first group holds the heading, the benefit message, the field label, the
                // email field and its error line.
                Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    ScalableText(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 16.dp),
                        text = stringResource(R.string.unlock_additional_benefits_by_linking_your_account),
                        style = headingTextStyle
                    )

                    ScalableText(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 16.dp),
                        text = stringResource(R.string.account_linking_benefit_message),
                        style = subHeadingTextStyle
                    )

                    ScalableText(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 20.dp),
                        text = stringResource(R.string.account_linking_email_address_label),
                        style = MSN12.copy(
                            color = neutral700,
                            textAlign = TextAlign.Start
                        )
                    )

                    // Spacer after the email label
                    Spacer(modifier = Modifier.height(8.dp))

                    // Email address TextField
                    OutlinedTextField(
                        value = emailAddress,
                        onValueChange = {
                            emailAddress = it
                            isUserTyping = true
                        },
                        modifier = modifier
                            .fillMaxWidth()
                            .padding(1.dp)
                            .defaultMinSize(minHeight = 40.dp),
                        textStyle = MaterialTheme.typography.bodySmall.copy(colorPrimary), // Set typing text color
                        isError = emailError.isNotEmpty(),
                        keyboardOptions = KeyboardOptions.Default.copy(
                            keyboardType = KeyboardType.Email, // Specify keyboard type
                            imeAction = ImeAction.Done // Enable Done button on keyboard
                        ),
                        keyboardActions = KeyboardActions(
                            onDone = {
                                // Handle Done button action
                                focusManager.clearFocus()
                                if (emailAddress.isNotEmpty()) {
                                    // emailError is recomputed here from the current text, so
                                    // submission does not wait for the debounced check.
                                    emailError = if (isValidEmail(emailAddress)) "" else "Invalid email address"
                                    // emailError was assigned on the line above, so this reads the
                                    // fresh result. An invalid address keeps its message and is
                                    // not submitted.
                                    if (emailError.isNullOrEmpty()) {
                                        // Only this call and the Continue button's matching call
                                        // send the address to the view model.
                                        onEmailSubmitForConnect(
                                            viewModel,
                                            emailAddress
                                        )
                                    }
                                } else {
                                    // Show error message if email is empty
                                    emailError = "Email cannot be empty"
                                }
                            }
                        ),
                        singleLine = true,
                        shape = RoundedCornerShape(4.dp),
                        colors = TextFieldDefaults.colors(
                            unfocusedIndicatorColor = pattensWhite,
                            focusedIndicatorColor = pattensWhite
                        )
                    )

                    // The shown text is whatever emailError last received, whether from the
                    // debounced check or from a submit attempt.
                    ScalableText(
                        modifier = Modifier.padding(1.dp),
                        text = emailError,
                        color = Color.Red,
                        style = MSN12.copy(
                            color = neutral700,
                            textAlign = TextAlign.Start
                        )
                    )
                }

                // The second group holds the legal text, the tooltip and the Continue button. The
                // legal text's click handler asks for annotations of each of the three tags at the
                // clicked offset. The tagged ranges do not overlap, so a click opens at most one
                // URL, and a click on plain text opens none.
                Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {

                    // Add ClickableText composable
                    ClickableText(
                        text = termsAndConditionText,
                        style = MSN12.copy(
                            color = neutral700,
                            textAlign = TextAlign.Center
                        ),
                        onClick = { offset ->
                            termsAndConditionText.getStringAnnotations(
                                tag = TAG_TERMS_AND_CONDITIONS,
                                start = offset,
                                end = offset
                            ).firstOrNull()?.let {
                                // Open the terms of use URL in a browser
                                uriHandler.openUri(it.item)

                            }
                            termsAndConditionText.getStringAnnotations(
                                tag = TAG_PRIVACY_POLICY,
                                start = offset,
                                end = offset
                            ).firstOrNull()?.let {
                                // Open the privacy policy URL in a browser
                                uriHandler.openUri(it.item)
                            }

                            termsAndConditionText.getStringAnnotations(
                                tag = TAG_SKYNEW_COM_AU,
                                start = offset,
                                end = offset
                            ).firstOrNull()?.let {
                                // Open the website URL in a browser
                                uriHandler.openUri(it.item)
                            }
                        }
                    )

                    // Space below Terms and conditions text
                    Spacer(modifier = Modifier.height(8.dp))

                    // Wrapping the popup in its own Box keeps the requester and the tooltip it
                    // shows inside a separate layout slot.
                    Box {

                        // The requester shows the question text and the content shows its
                        // explanation. The red background and 32dp horizontal padding are handed
                        // to TooltipPopup, which decides how they are applied.
                        TooltipPopup(
                            requesterView = {
                                Box(
                                    modifier = it,
                                    contentAlignment = Alignment.Center
                                ) {
                                    ScalableText(
                                        modifier = Modifier.padding(2.dp),
                                        text = stringResource(R.string.why_should_i_add_email_address)
                                    )
                                }

                            },
                            tooltipContent = {
                                Box(
                                    modifier = Modifier,
                                    contentAlignment = Alignment.Center
                                ) {
                                    ScalableText(
                                        modifier = Modifier.padding(2.dp),
                                        text = stringResource(R.string.why_should_i_add_email_address_description)
                                    )
                                }
                            },
                            horizontalPadding = 32.dp,
                            backgroundColor = sky_red
                        )
                    }

                    // Space below the tooltip
                    Spacer(modifier = Modifier.height(32.dp))

                    // Continue Button
                    SkyFilledRedButton(
                        modifier = Modifier.fillMaxWidth(),
                        text = stringResource(R.string.connect_continue),
                        onClick = {
                            if (emailAddress.isNotEmpty()) {
                                // This uses the same gate as the keyboard Done action. Both paths
                                // submit only a non-empty address that passes the check made here.
                                emailError = if (isValidEmail(emailAddress)) "" else "Invalid email address"
                                // This repeats the Done action's gate: an empty address sets the
                                // empty message, an address failing isValidEmail sets the invalid
                                // message, and only an address that passes is submitted.
                                if (emailError.isNullOrEmpty()) {
                                    onEmailSubmitForConnect(
                                        viewModel,
                                        emailAddress
                                    )
                                }
                            } else {
                                // Show error message if email is empty
                                emailError = "Email cannot be empty"
                            }
                        }
                    )

                    // Another spacer for spacing below the continue button
                    Spacer(modifier = Modifier.height(32.dp))
                }

            }

        }

        // The loader is shown only while uiState.isLoading is true and is removed as soon as a
        // later state clears the flag.
        if(uiState.isLoading){
            FullScreenLoader()
        }
    }

        // Keying on emailAddress cancels the running effect on every edit and starts a new one.
        // For example, typing "a" and then "ab" 300ms apart cancels the first run during its
        // delay, and one second after "ab" the second run sets "Invalid email address".
        LaunchedEffect(emailAddress) {
            // The first composition also launches this effect with an empty address. The flag,
            // which only onValueChange sets, stops that launch from showing the empty-address
            // error before the user types.
            if (isUserTyping) {
                delay(1000) // Wait for 1 second after the last key stroke
                // This is a second guard beside the cancellation from the key: the error is
                // computed only when the text has not changed during the wait.
                if (emailAddress == currentEmail) { // User has stopped typing
                    // Validity is tested first, so the non-empty branch covers only invalid
                    // addresses. Clearing the field after typing therefore ends in "Email cannot
                    // be empty".
                    emailError = when {
                        isValidEmail(emailAddress) -> "" // Email is valid
                        emailAddress.isNotEmpty() -> "Invalid email address" // Email is invalid
                        else -> "Email cannot be empty" // Email is empty
                    }
                }
                // The flag is reset only when a run survives its delay. A run cancelled mid-delay
                // leaves it true for the next run, which onValueChange has already started.
                isUserTyping = false
            }
        }

    }

    /**
     * The address is wrapped in a CheckEmailExisting event and handed to the view model's
     * setEvent. This screen reacts to the outcome only through uiState.
     */
    private fun onEmailSubmitForConnect(model: ConnectAccountViewModel,
                                        emailText:String){
        model.setEvent(ConnectYourAccountUIState.UIEvent.CheckEmailExisting(emailText))
    }

    /**
     * The builder yields three underlined ranges, and each range's annotation item is the URL that
     * the click handler passes to openUri.
     */
    private fun getTermsAndConditionText(termsAndConditionLink: String, privacyPolicyLink: String): AnnotatedString {
        return buildAnnotatedString {
            append("You must have a linked account to access your ")
            // This range's URL is fixed in the builder, while the other two come from the
            // parameters.
            pushStringAnnotation(tag = TAG_SKYNEW_COM_AU, "https://www.portal.example/")
            withStyle(SpanStyle(textDecoration = TextDecoration.Underline)) {
                append("Portal.example")
            }
            // pop closes the annotation opened above; withStyle already closes its own style.
            // Without the pop, the following sentence would also carry this tag.
            pop()
            append(" Streaming Subscription on website and Smart TV.")
            append(" By clicking \"Continue\" you confirm that you have read and agree to the ")
            // The privacy-policy range uses the caller's link, or an empty string when the caller
            // passed none.
            pushStringAnnotation(tag = TAG_PRIVACY_POLICY, privacyPolicyLink)
            withStyle(SpanStyle(textDecoration = TextDecoration.Underline)) {
                append("Privacy Policy")
            }
            pop()
            append(", ")
            // The terms range uses termsAndConditionLink the same way, with an empty string for
            // null.
            pushStringAnnotation(tag = TAG_TERMS_AND_CONDITIONS, termsAndConditionLink)
            withStyle(SpanStyle(textDecoration = TextDecoration.Underline)) {
                append("Subscription Terms and Conditions")
            }
            pop()
            // This closing sentence is appended after the last pop, so it carries no annotation
            // and clicking it does nothing.
            append(" and agree that Example Media Pty Limited and any of its related companies can contact you with special offers and marketing.")
        }
    }

    fun isValidEmail(email: String): Boolean {
        return Pattern.compile("^[A-Za-z](.*)([@]{1})(.{1,})(\\.)(.{1,})").matcher(email).matches()
    }

    /**
     * The builder and the click handler share these tag strings. Each tag must stay distinct so a
     * click looks up only its own range.
     */
    private const val TAG_TERMS_AND_CONDITIONS = "TAG_TERMS_OF_USE"
    private const val TAG_PRIVACY_POLICY = "TAG_PRIVACY_POLICY"
    private const val TAG_SKYNEW_COM_AU = "TAG_SKYNEW_COM_AU"

    /**
     * The preview supplies only a privacy link, so the terms range is built with an empty string.
     */
    @Composable
    @Preview(showBackground = true)
    fun OnBoardLinkAccountScreenPhonePreview(){
       ConnectYourAccountScreen( privacyPolicyLink = "https://preferences.portal.example/")
    }
