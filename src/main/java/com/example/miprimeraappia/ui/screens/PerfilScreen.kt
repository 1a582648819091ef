package com.example.miprimeraappia.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.Logout
import androidx.compose.material.icons.outlined.AccountBalanceWallet
import androidx.compose.material.icons.outlined.CardGiftcard
import androidx.compose.material.icons.outlined.ChevronRight
import androidx.compose.material.icons.outlined.EmojiEvents
import androidx.compose.material.icons.outlined.Forum
import androidx.compose.material.icons.outlined.HelpOutline
import androidx.compose.material.icons.outlined.History
import androidx.compose.material.icons.outlined.LocalCafe
import androidx.compose.material.icons.outlined.Notifications
import androidx.compose.material.icons.outlined.Person
import androidx.compose.material.icons.outlined.Settings
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.miprimeraappia.ui.components.RituPlanSaldoActivarHint
import com.example.miprimeraappia.ui.components.RituPlanSaldoPerfilCard
import com.example.miprimeraappia.ui.state.RituSessionState
import com.example.miprimeraappia.ui.theme.InterFont
import com.example.miprimeraappia.ui.theme.PlusJakartaSans
import com.example.miprimeraappia.ui.theme.RituGold
import com.example.miprimeraappia.ui.theme.RituHomeNavy
import com.example.miprimeraappia.ui.theme.RituPageWarmBg
import com.example.miprimeraappia.ui.theme.RituXmlTextPrimary

/** Callbacks de navegación/acciones del perfil. */
data class PerfilNavCallbacks(
    val onSuscripcion: () -> Unit = {},
    val onMetodosPago: () -> Unit = {},
    val onComunidad: () -> Unit = {},
    val onPedidos: () -> Unit = {},
    val onRegalar: () -> Unit = {},
    val onEditarPerfil: () -> Unit = {},
    val onLogros: () -> Unit = {},
    val onNotificaciones: () -> Unit = {},
    val onAyuda: () -> Unit = {},
    val onConfiguracion: () -> Unit = {},
)

/**
 * Every lambda here captures nothing, so each one is created once and the same instance is reused
 * wherever it is read.
 */
internal object ComposableSingletonsPerfilScreenKt {
    internal val espacioTrasEncabezado: @Composable LazyItemScope.() -> Unit = { 
        Spacer(modifier = Modifier.height(12.dp))
    }

    /**
     * Four separate values draw the same 14 dp gap, so changing one leaves the other three
     * unchanged.
     */
    internal val espacioTrasPlan: @Composable LazyItemScope.() -> Unit = { 
        Spacer(modifier = Modifier.height(14.dp))
    }

    internal val espacioTrasMas: @Composable LazyItemScope.() -> Unit = { 
        Spacer(modifier = Modifier.height(16.dp))
    }

    /**
     * Section titles are fixed uppercase literals, so they stay the same whatever the app's state.
     */
    internal val tituloCuenta: @Composable LazyItemScope.() -> Unit = { 
        ProfileSectionTitle("CUENTA")
    }

    internal val espacioTrasCuenta: @Composable LazyItemScope.() -> Unit = { 
        Spacer(modifier = Modifier.height(14.dp))
    }

    internal val tituloComunidadCafetera: @Composable LazyItemScope.() -> Unit = { 
        ProfileSectionTitle("COMUNIDAD CAFETERA")
    }

    internal val espacioTrasComunidad: @Composable LazyItemScope.() -> Unit = { 
        Spacer(modifier = Modifier.height(14.dp))
    }

    internal val tituloMiRitual: @Composable LazyItemScope.() -> Unit = { 
        ProfileSectionTitle("MI RITUAL")
    }

    internal val espacioTrasMiRitual: @Composable LazyItemScope.() -> Unit = { 
        Spacer(modifier = Modifier.height(14.dp))
    }

    internal val tituloMas: @Composable LazyItemScope.() -> Unit = { 
        ProfileSectionTitle("MÁS")
    }
}

private val PerfilDivider = Color(0xFFEEEEEE)

/** Tab Perfil: datos del usuario, plan y el menú que lleva a cada sub-pantalla a través de [nav]. */
@Composable
fun PerfilScreen(
    session: RituSessionState,
    onLogout: () -> Unit,
    nav: PerfilNavCallbacks,
) {
    val profile = session.profile
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(RituPageWarmBg)
            .statusBarsPadding(),
        contentPadding = PaddingValues(bottom = 88.dp),
    ) {
        item { PerfilHeader(session) }
        item(content = ComposableSingletonsPerfilScreenKt.espacioTrasEncabezado)
        item {
            val plan = session.planActivo
            if (plan != null) {
                RituPlanSaldoPerfilCard(
                    planActivo = plan,
                    bebidasRestantes = session.bebidasRestantes,
                    regalosRestantes = session.regalosRestantes,
                    regalosTotal = plan.giftCreditsPerMonth,
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .clickable(onClick = nav.onSuscripcion),
                )
            } else {
                PerfilSinPlanCard(onClick = nav.onSuscripcion)
            }
        }
        item(content = ComposableSingletonsPerfilScreenKt.espacioTrasPlan)
        item(content = ComposableSingletonsPerfilScreenKt.tituloCuenta)
        item {
            PerfilMenuGroup {
                PerfilMenuRow(
                    icon = Icons.Outlined.LocalCafe,
                    titulo = "Mi suscripción",
                    subtitulo = session.planActivo?.displayName ?: "Sin plan activo",
                    onClick = nav.onSuscripcion,
                )
                PerfilMenuDivider()
                PerfilMenuRow(
                    icon = Icons.Outlined.AccountBalanceWallet,
                    titulo = "Métodos de pago",
                    subtitulo = if (session.metodosPago.isEmpty()) "Agregar tarjeta" else "Configurado",
                    onClick = nav.onMetodosPago,
                )
                PerfilMenuDivider()
                // Checked in order: a phone shorter than nine digits, then a blank name.
                PerfilMenuRow(
                    icon = Icons.Outlined.Person,
                    titulo = "Editar perfil",
                    subtitulo = when {
                        profile.telefono.length < 9 -> "Agrega tu teléfono para recibir regalos"
                        profile.nombre.isBlank() -> "Completa tu perfil"
                        else -> profile.nombre
                    },
                    onClick = nav.onEditarPerfil,
                )
            }
        }
        item(content = ComposableSingletonsPerfilScreenKt.espacioTrasCuenta)
        item(content = ComposableSingletonsPerfilScreenKt.tituloComunidadCafetera)
        item {
            PerfilMenuGroup {
                PerfilMenuRow(
                    icon = Icons.Outlined.Forum,
                    titulo = "Comunidad RITU",
                    subtitulo = "Origen, métodos e historias del café",
                    onClick = nav.onComunidad,
                )
                PerfilMenuDivider()
                PerfilMenuRow(
                    icon = Icons.Outlined.EmojiEvents,
                    titulo = "Logros",
                    subtitulo = "${session.ritual.semanasRacha} semanas de racha",
                    onClick = nav.onLogros,
                )
            }
        }
        item(content = ComposableSingletonsPerfilScreenKt.espacioTrasComunidad)
        item(content = ComposableSingletonsPerfilScreenKt.tituloMiRitual)
        item {
            PerfilMenuGroup {
                PerfilMenuRow(
                    icon = Icons.Outlined.History,
                    titulo = "Historial",
                    subtitulo = "Pedidos anteriores",
                    onClick = nav.onPedidos,
                )
                PerfilMenuDivider()
                PerfilMenuRow(
                    icon = Icons.Outlined.CardGiftcard,
                    titulo = "Tus regalos",
                    subtitulo = "Comparte café",
                    onClick = nav.onRegalar,
                )
            }
        }
        item(content = ComposableSingletonsPerfilScreenKt.espacioTrasMiRitual)
        item(content = ComposableSingletonsPerfilScreenKt.tituloMas)
        item {
            PerfilMenuGroup {
                PerfilMenuRow(
                    icon = Icons.Outlined.Notifications,
                    titulo = "Notificaciones",
                    subtitulo = "Pedidos, regalos y sugerencias",
                    onClick = nav.onNotificaciones,
                )
                PerfilMenuDivider()
                PerfilMenuRow(
                    icon = Icons.Outlined.HelpOutline,
                    titulo = "Ayuda",
                    subtitulo = "Preguntas frecuentes y soporte",
                    onClick = nav.onAyuda,
                )
                PerfilMenuDivider()
                PerfilMenuRow(
                    icon = Icons.Outlined.Settings,
                    titulo = "Configuración",
                    subtitulo = "Bebida, mensaje de regalo y legal",
                    onClick = nav.onConfiguracion,
                )
            }
        }
        item(content = ComposableSingletonsPerfilScreenKt.espacioTrasMas)
        item {
            PerfilMenuGroup {
                PerfilMenuRow(
                    icon = Icons.AutoMirrored.Outlined.Logout,
                    titulo = "Cerrar sesión",
                    subtitulo = "",
                    onClick = onLogout,
                    destructive = true,
                )
            }
        }
    }
}

@Composable
private fun PerfilHeader(session: RituSessionState) {
    val profile = session.profile
    val nombre = profile.nombre.ifBlank { "Invitado" }
    // Up to two initials, one from each of the first two words of the name.
    val iniciales = nombre.split(" ").filter { it.isNotBlank() }.take(2)
        .joinToString("") { it.first().uppercase() }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 20.dp, end = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            modifier = Modifier
                .size(56.dp)
                .clip(CircleShape)
                .background(RituHomeNavy),
            contentAlignment = Alignment.Center,
        ) {
            Text(iniciales, color = Color.White, fontSize = 18.sp, fontWeight = FontWeight.Bold, fontFamily = PlusJakartaSans)
        }
        Spacer(Modifier.width(14.dp))
        Column {
            Text(nombre, color = RituHomeNavy, fontSize = 20.sp, fontWeight = FontWeight.Bold, fontFamily = PlusJakartaSans)
            val contacto = profile.email.ifBlank { profile.telefono }
            if (contacto.isNotBlank()) {
                Text(contacto, color = PerfilMasMuted, fontSize = 13.sp, fontFamily = InterFont)
            }
            Text(
                text = "${profile.cafesVisitados} cafés visitados · ${profile.rachaDias} días de racha",
                color = RituGold,
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = InterFont,
            )
        }
    }
}

@Composable
private fun PerfilSinPlanCard(onClick: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .clip(RoundedCornerShape(16.dp))
            .border(1.dp, Color(0xFFE8E6E0), RoundedCornerShape(16.dp))
            .background(Color.White)
            .clickable(onClick = onClick)
            .padding(16.dp),
    ) {
        Text("Sin plan activo", color = RituHomeNavy, fontSize = 16.sp, fontWeight = FontWeight.Bold, fontFamily = PlusJakartaSans)
        Spacer(Modifier.height(4.dp))
        RituPlanSaldoActivarHint()
        Spacer(Modifier.height(8.dp))
        Text("Ver planes", color = RituGold, fontSize = 13.sp, fontWeight = FontWeight.Bold, fontFamily = PlusJakartaSans)
    }
}

/** White rounded block holding a group of menu rows. */
@Composable
internal fun PerfilMenuGroup(content: @Composable () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .clip(RoundedCornerShape(16.dp))
            .background(Color.White),
    ) {
        content()
    }
}

@Composable
internal fun PerfilMenuDivider() {
    HorizontalDivider(color = PerfilDivider)
}

/** One menu row: icon, title, optional subtitle and a chevron; the whole row takes the click. */
@Composable
internal fun PerfilMenuRow(
    titulo: String,
    subtitulo: String,
    onClick: () -> Unit,
    icon: ImageVector? = null,
    destructive: Boolean = false,
) {
    val colorTitulo = if (destructive) Color(0xFFB3261E) else RituXmlTextPrimary
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (icon != null) {
            Icon(icon, contentDescription = null, tint = if (destructive) colorTitulo else RituHomeNavy, modifier = Modifier.size(22.dp))
            Spacer(Modifier.width(12.dp))
        }
        Column(modifier = Modifier.weight(1f)) {
            Text(titulo, color = colorTitulo, fontSize = 15.sp, fontFamily = InterFont)
            if (subtitulo.isNotBlank()) {
                Text(subtitulo, color = PerfilMasMuted, fontSize = 12.sp, fontFamily = InterFont)
            }
        }
        Icon(Icons.Outlined.ChevronRight, contentDescription = null, tint = Color(0xFFBDBDBC), modifier = Modifier.size(20.dp))
    }
}
