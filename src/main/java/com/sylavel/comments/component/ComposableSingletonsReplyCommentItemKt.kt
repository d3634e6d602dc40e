package com.sylavel.comments.component
