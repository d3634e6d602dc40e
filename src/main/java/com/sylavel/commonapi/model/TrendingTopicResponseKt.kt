@file:JvmName("TrendingTopicResponseKt")

package com.sylavel.commonapi.model

// Builds the route from the part of the URL after "/topics/".
fun TrendingTopic.getRoute() = "topics/" + url.split("/topics/").getOrNull(1)
