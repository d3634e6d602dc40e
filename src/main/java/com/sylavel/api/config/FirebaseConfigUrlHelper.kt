package com.sylavel.api.config

object FirebaseConfigUrlHelper {
    fun getFirebaseUrl(projectName: String, configVersion: String): String {
        // The localhost port is empty, so the hosted config is always used
        return if ("".isEmpty()) {
            String.format("https://%s-%s.firebaseapp.com/config/%s/", projectName, "prod", configVersion)
        } else {
            String.format("http://localhost:%s/config/%s/", "", configVersion)
        }
    }
}
