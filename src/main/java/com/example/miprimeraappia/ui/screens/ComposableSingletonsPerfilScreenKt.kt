package com.example.miprimeraappia.ui.screens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Every lambda here captures nothing, so each one is created once and the same instance is reused
 * wherever it is read.
 */
internal object ComposableSingletonsPerfilScreenKt {
    internal val lambdaMinus1075888368: @Composable LazyItemScope.() -> Unit = { 
        Spacer(modifier = Modifier.height(12.dp))
    }

    /**
     * Four separate values draw the same 14 dp gap, so changing one leaves the other three
     * unchanged.
     */
    internal val lambda692205236: @Composable LazyItemScope.() -> Unit = { 
        Spacer(modifier = Modifier.height(14.dp))
    }

    internal val lambda218969586: @Composable LazyItemScope.() -> Unit = { 
        Spacer(modifier = Modifier.height(16.dp))
    }

    /**
     * Section titles are fixed uppercase literals, so they stay the same whatever the app's state.
     */
    internal val lambdaMinus17648239: @Composable LazyItemScope.() -> Unit = { 
        ProfileSectionTitle("CUENTA")
    }

    internal val lambdaMinus490883889: @Composable LazyItemScope.() -> Unit = { 
        Spacer(modifier = Modifier.height(14.dp))
    }

    internal val lambdaMinus727501714: @Composable LazyItemScope.() -> Unit = { 
        ProfileSectionTitle("COMUNIDAD CAFETERA")
    }

    internal val lambdaMinus1200737364: @Composable LazyItemScope.() -> Unit = { 
        Spacer(modifier = Modifier.height(14.dp))
    }

    internal val lambda2021787826: @Composable LazyItemScope.() -> Unit = { 
        ProfileSectionTitle("MI RITUAL")
    }

    internal val lambda1548552176: @Composable LazyItemScope.() -> Unit = { 
        Spacer(modifier = Modifier.height(14.dp))
    }

    internal val lambda1311934351: @Composable LazyItemScope.() -> Unit = { 
        ProfileSectionTitle("MÁS")
    }
}
