package com.sylavel.skynews.ui.viewmodels

/**
 * Represent view effect, sent by view model to view
 * **/
interface UiEffect
