package com.cyratra.android.demand_view.layouts
