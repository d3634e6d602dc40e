package com.sylavel.api.config

object FirebaseConfigUrlHelper {
    fun getFirebaseUrl(projectName: String, configVersion: String): String {
        // Without a local port setting the hosted config is used
        val localPort = System.getProperty("app.config.port").orEmpty()
        return if (localPort.isEmpty()) {
            String.format("https://%s-%s.firebaseapp.com/config/%s/", projectName, "prod", configVersion)
        } else {
            String.format("http://localhost:%s/config/%s/", localPort, configVersion)
        }
    }
}
