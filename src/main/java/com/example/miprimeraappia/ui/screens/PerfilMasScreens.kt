/*
 * Builds the profile sub-screens for settings, notifications, help, profile editing and
 * achievements. Each is a LazyColumn on the warm page background that opens with a
 * RituScreenHeader wired to onVolver and ends with 88dp of bottom content padding. Fixed intros,
 * section headers and gaps come from ComposableSingletonsPerfilMasScreens, while the groups that
 * read state are built inline from PerfilMenuGroup and the private chip, switch, FAQ and
 * achievement composables at the end. Settings, help and profile editing keep only local editing
 * state and hand results to their callbacks, whereas the notifications screen reads and writes
 * NotificacionesPrefs itself. Outside links go through abrirEnlace.
 */
package com.example.miprimeraappia.ui.screens

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.EmojiEvents
import androidx.compose.material.icons.outlined.ExpandLess
import androidx.compose.material.icons.outlined.ExpandMore
import androidx.compose.material.icons.outlined.Lock
import androidx.compose.material.icons.outlined.Message
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.miprimeraappia.BuildConfig
import com.example.miprimeraappia.push.NotificacionesPrefs
import com.example.miprimeraappia.ui.components.RituPrimaryCta
import com.example.miprimeraappia.ui.components.RituScreenHeader
import com.example.miprimeraappia.ui.state.RituSessionState
import com.example.miprimeraappia.ui.state.RituUserPrefs
import com.example.miprimeraappia.ui.state.rituBebidasPlan
import com.example.miprimeraappia.ui.theme.InterFont
import com.example.miprimeraappia.ui.theme.PlusJakartaSans
import com.example.miprimeraappia.ui.theme.RituGold
import com.example.miprimeraappia.ui.theme.RituHomeNavy
import com.example.miprimeraappia.ui.theme.RituPageWarmBg
import com.example.miprimeraappia.ui.theme.RituXmlTextPrimary
import com.example.miprimeraappia.ui.theme.interFont
import com.example.miprimeraappia.ui.theme.plusJakartaSans
import com.example.miprimeraappia.ui.theme.rituHomeNavy

/**
 * As a data class, two entries with identical text compare equal.
 */
private data class AyudaFaq(val pregunta: String, val respuesta: String)

/**
 * progreso counts toward meta. desbloqueado is stored separately, not computed from them.
 */
private data class LogroUi(
    val titulo: String,
    val descripcion: String,
    val progreso: Int,
    val meta: Int,
    val desbloqueado: Boolean,
)

/**
 * A notification choice with its display text, identified by id.
 */
private data class NotificacionOpcion(
    val id: String,
    val titulo: String,
    val descripcion: String
)

/** Muted body text of the profile "more" screens. */
internal val PerfilMasMuted = Color(0xFF6B7280)


// Shared list items (section intros, headers and spacers) used by the profile "more" screens.
internal object ComposableSingletonsPerfilMasScreens {

  /**
   * Each item is held once in a val of this object, so every recomposition hands the lazy list the
   * same lambda instance. Intro blocks share one layout: a 20sp bold title, a 6dp gap, then a 13sp
   * muted body with 18sp line height.
   */
  internal val introPreferencias: @Composable LazyItemScope.() -> Unit = {
    Column(
        modifier = Modifier.padding(horizontal = 16.dp),
    ) {
      Text(
          text = "Preferencias",
          color = rituHomeNavy,
          fontSize = 20.sp,
          fontWeight = FontWeight.Bold,
          fontFamily = plusJakartaSans,
      )
      Spacer(modifier = Modifier.height(6.dp))
      // The body text is fixed; this item reads no preference values, and the chips and message
      // field that do come after it in ConfiguracionScreen.
      Text(
          text = "Se aplican al pedir en cafés aliados y al armar un regalo.",
          color = PerfilMasMuted,
          fontSize = 13.sp,
          lineHeight = 18.sp,
          fontFamily = interFont,
      )
      // This trailing 16dp gap sits inside the padded column, so the item that follows needs no
      // top spacing of its own.
      Spacer(modifier = Modifier.height(16.dp))
    }
  }

  /**
   * Section headers use the same 16dp horizontal padding as the intro blocks, so their text lines
   * up at the left edge. The 8dp vertical padding adds space above and below each header.
   */
  internal val tituloPedir: @Composable LazyItemScope.() -> Unit = {
    Text(
        text = "PEDIR",
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
        color = rituHomeNavy,
        fontSize = 11.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = plusJakartaSans,
        letterSpacing = 1.sp,
    )
  }

  /**
   * The 14dp spacers separate one section's rows from the next header. Each is its own list item,
   * so removing one closes only that gap.
   */
  internal val espacioTrasPedir: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(14.dp))
  }

  /**
   * Header above the gift-message group in ConfiguracionScreen; it repeats the PEDIR header's
   * styling word for word, so a style change must be made in every header val.
   */
  internal val tituloRegalar: @Composable LazyItemScope.() -> Unit = {
    Text(
        text = "REGALAR",
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
        color = rituHomeNavy,
        fontSize = 11.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = plusJakartaSans,
        letterSpacing = 1.sp,
    )
  }

  /**
   * Used once, after the gift-message group; ConfiguracionScreen puts one such gap after every
   * group except the last one, the version group.
   */
  internal val espacioTrasRegalar: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(14.dp))
  }

  /**
   * Header above the terms and privacy rows, whose targets are built from BuildConfig.WEB_BASE_URL
   * in ConfiguracionScreen.
   */
  internal val tituloPrivacidadLegal: @Composable LazyItemScope.() -> Unit = {
    Text(
        text = "PRIVACIDAD Y LEGAL",
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
        color = rituHomeNavy,
        fontSize = 11.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = plusJakartaSans,
        letterSpacing = 1.sp,
    )
  }

  /**
   * Gap after the legal links, before the demo-plan section.
   */
  internal val espacioTrasPrivacidad: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(14.dp))
  }

  /**
   * Header of the section that holds only the demo-plan switch.
   */
  internal val tituloDesarrollo: @Composable LazyItemScope.() -> Unit = {
    Text(
        text = "DESARROLLO",
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
        color = rituHomeNavy,
        fontSize = 11.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = plusJakartaSans,
        letterSpacing = 1.sp,
    )
  }

  internal val espacioTrasDesarrollo: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(14.dp))
  }

  /**
   * Header of the last settings group; no gap val follows it, so the 88dp bottom content padding
   * is the only space below the version block.
   */
  internal val tituloApp: @Composable LazyItemScope.() -> Unit = {
    Text(
        text = "APP",
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
        color = rituHomeNavy,
        fontSize = 11.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = plusJakartaSans,
        letterSpacing = 1.sp,
    )
  }

  /**
   * Intro for NotificacionesScreen, built like introPreferencias; that screen has no section
   * headers, so this intro and the two gap vals are its only fixed items.
   */
  internal val introNotificaciones: @Composable LazyItemScope.() -> Unit = {
    Column(
        modifier = Modifier.padding(horizontal = 16.dp),
    ) {
      Text(
          text = "Elige qué te avisamos",
          color = rituHomeNavy,
          fontSize = 20.sp,
          fontWeight = FontWeight.Bold,
          fontFamily = plusJakartaSans,
      )
      Spacer(modifier = Modifier.height(6.dp))
      // The text promises that promos can be silenced apart from order alerts; that holds because
      // each option below has its own id and switch.
      Text(
          text = "Push y avisos dentro de la app. Puedes silenciar promos sin perder alertas de pedidos.",
          color = PerfilMasMuted,
          fontSize = 13.sp,
          lineHeight = 18.sp,
          fontFamily = interFont,
      )
      Spacer(modifier = Modifier.height(16.dp))
    }
  }

  /**
   * Separates the alert switches from the suggestion switches, the only divider between the two
   * groups.
   */
  internal val espacioTrasAlertas: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(14.dp))
  }

  /**
   * Trailing gap after the suggestion group, the last item of NotificacionesScreen.
   */
  internal val espacioTrasSugerencias: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(14.dp))
  }

  /**
   * Intro for AyudaScreen, placed between the header and the full-width contact button.
   */
  internal val introAyuda: @Composable LazyItemScope.() -> Unit = {
    Column(
        modifier = Modifier.padding(horizontal = 16.dp),
    ) {
      Text(
          text = "Soporte RITU",
          color = rituHomeNavy,
          fontSize = 20.sp,
          fontWeight = FontWeight.Bold,
          fontFamily = plusJakartaSans,
      )
      Spacer(modifier = Modifier.height(6.dp))
      // The hours are fixed text; nothing in this item checks the current time.
      Text(
          text = "Respuestas rápidas o contacto directo. Horario Lima: 9:00 – 21:00.",
          color = PerfilMasMuted,
          fontSize = 13.sp,
          lineHeight = 18.sp,
          fontFamily = interFont,
      )
      Spacer(modifier = Modifier.height(16.dp))
    }
  }

  /**
   * The only RowScope item, laid out as icon, 10dp gap, label. The icon has no content description
   * because the label beside it already names the action, so screen readers would otherwise
   * announce it twice. The label sets no color and takes its container's content color, while the
   * icon is always white.
   */
  internal val botonWhatsApp: @Composable RowScope.() -> Unit = {
    Icon(
        imageVector = Icons.Outlined.Message,
        contentDescription = null,
        tint = Color.White,
    )
    Spacer(modifier = Modifier.width(10.dp))
    Text(text = "Escribir por WhatsApp", fontSize = 15.sp, fontWeight = FontWeight.SemiBold,
        fontFamily = plusJakartaSans,)
  }

  /**
   * This gap is 18dp, wider than the 14dp used between the other sections.
   */
  internal val espacioTrasWhatsApp: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(18.dp))
  }

  /**
   * Header above the FAQ group in AyudaScreen, styled like the settings headers.
   */
  internal val tituloPreguntasFrecuentes: @Composable LazyItemScope.() -> Unit = {
    Text(
        text = "PREGUNTAS FRECUENTES",
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
        color = rituHomeNavy,
        fontSize = 11.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = plusJakartaSans,
        letterSpacing = 1.sp,
    )
  }

  /**
   * Last item of AyudaScreen, after the FAQ group.
   */
  internal val espacioTrasPreguntas: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(14.dp))
  }

  /**
   * Intro for EditarPerfilScreen; its body names name, email and phone, the three values that
   * screen passes to onGuardar.
   */
  internal val introEditarPerfil: @Composable LazyItemScope.() -> Unit = {
    Column(
        modifier = Modifier.padding(horizontal = 16.dp),
    ) {
      Text(
          text = "Tu cuenta RITU",
          color = rituHomeNavy,
          fontSize = 20.sp,
          fontWeight = FontWeight.Bold,
          fontFamily = plusJakartaSans,
      )
      Spacer(modifier = Modifier.height(6.dp))
      Text(
          text = "Nombre, correo y teléfono para recibir regalos en la app.",
          color = PerfilMasMuted,
          fontSize = 13.sp,
          lineHeight = 18.sp,
          fontFamily = interFont,
      )
      Spacer(modifier = Modifier.height(16.dp))
    }
  }
}

/**
 * List order is display order in AyudaScreen, and each pregunta doubles as the key for its open
 * state, so two entries with the same question would open and close together.
 */
private val ayudaFaqs = listOf(
    AyudaFaq(
        "¿Cómo pido un café en pocos pasos?",
        "Ve a Pedidos → elige bebida y cafetería → Personalizar → Confirmar. RITU Sense también te sugiere qué pedir según tu historial.",
    ),
    AyudaFaq(
        "¿Cómo envío un regalo?",
        "Pedidos → Regalar → elige contacto, café y bebida → Confirmar. Comparte el link o código QR; la otra persona canjea en el café sin instalar la app.",
    ),
    AyudaFaq(
        "¿Por qué me pide tarjeta?",
        "Pedir y regalar requieren un método de pago afiliado. Agrega Visa, Mastercard, Yape o Plin en Perfil → Métodos de pago.",
    ),
    AyudaFaq(
        "¿Qué hago cuando mi pedido está «Listo»?",
        "Abre Pedidos y marca recogido cuando lo tengas en mano. Si hay un problema, escríbenos por WhatsApp con el código de pedido.",
    ),
    AyudaFaq(
        "¿Qué hago si el código QR del regalo no funciona?",
        "Verifica que no haya vencido, que el café esté en la red RITU y que el regalo siga pendiente. Si persiste, escríbenos por WhatsApp con el código y una captura.",
    ),
    AyudaFaq(
        "¿Puedo cancelar un pedido?",
        "Si aún no se preparó, escríbenos por WhatsApp con el código de pedido. El cobro se procesa al confirmar; revisamos reembolsos caso por caso.",
    ),
)

/**
 * Each id is what NotificacionesPrefs receives, so changing one changes which stored setting the
 * switch reads and writes; ids must also differ across both lists, since one shared list tracks
 * all of them.
 */
private val notificacionesAlertas = listOf(
    NotificacionOpcion("pedidos", "Pedido listo", "Te avisamos cuando tu bebida está lista para recoger."),
    NotificacionOpcion("regalos", "Regalos", "Cuando recibes un regalo o canjean el que enviaste."),
)

/**
 * Second switch group; together with the alerts it forms the full id set NotificacionesScreen
 * checks when it first builds its state.
 */
private val notificacionesSugerencias = listOf(
    NotificacionOpcion("sense", "RITU Sense", "Tu momento perfecto para pedir, según tu historial."),
    NotificacionOpcion("promos", "Promociones", "Novedades y beneficios de cafés aliados."),
)

/**
 * FLAG_ACTIVITY_NEW_TASK lets the intent start even when this Context is not an Activity. The URL
 * is parsed as given, so callers encode any query text first, as the help button does with
 * Uri.encode.
 */
private fun Context.abrirEnlace(url: String) {
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

/** Bebida por defecto, mensaje de regalo por defecto, enlaces legales, plan demo y versión. */
@Composable
fun ConfiguracionScreen(
    prefs: RituUserPrefs,
    onVolver: () -> Unit,
    onSetBebida: (String) -> Unit,
    onSetMensaje: (String) -> Unit,
    demoPlanEnabled: Boolean,
    onSetDemoPlanEnabled: (Boolean) -> Unit,
) {
    // Captured by the legal link lambdas below, which need a Context to start the view intent.
    val context = LocalContext.current
    // Starts again from the saved default whenever that default changes.
    var mensaje by rememberSaveable(prefs.mensajeRegaloDefault) { mutableStateOf(prefs.mensajeRegaloDefault) }
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(RituPageWarmBg),
        contentPadding = PaddingValues(bottom = 88.dp),
    ) {
        // Back navigation only calls onVolver; the draft message is not saved on the way out.
        item { RituScreenHeader(title = "Configuración", onBack = onVolver) }
        item(content = ComposableSingletonsPerfilMasScreens.introPreferencias)
        item(content = ComposableSingletonsPerfilMasScreens.tituloPedir)
        // A chip is selected when it equals prefs.bebidaDefault exactly, so a stored default
        // outside rituBebidasPlan highlights no chip. Tapping only reports the drink; the
        // highlight moves once the caller updates prefs.
        item {
            PerfilMenuGroup {
                Column(modifier = Modifier.padding(16.dp)) {
                    Text("Bebida por defecto", color = RituHomeNavy, fontSize = 15.sp, fontFamily = InterFont)
                    Spacer(Modifier.height(10.dp))
                    // Horizontal scroll keeps all chips on one line however many drinks the plan
                    // has.
                    Row(
                        modifier = Modifier.horizontalScroll(rememberScrollState()),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                    ) {
                        rituBebidasPlan.forEach { bebida ->
                            PerfilMasChip(
                                label = bebida,
                                selected = bebida == prefs.bebidaDefault,
                                onClick = { onSetBebida(bebida) },
                            )
                        }
                    }
                }
            }
        }
        item(content = ComposableSingletonsPerfilMasScreens.espacioTrasPedir)
        item(content = ComposableSingletonsPerfilMasScreens.tituloRegalar)
        item {
            PerfilMenuGroup {
                Column(modifier = Modifier.padding(16.dp)) {
                    // take(80) also cuts pasted text: a 100-character paste keeps its first 80
                    // characters.
                    OutlinedTextField(
                        value = mensaje,
                        onValueChange = { mensaje = it.take(80) },
                        label = { Text("Mensaje de regalo por defecto", fontFamily = InterFont) },
                        modifier = Modifier.fillMaxWidth(),
                    )
                    // Saving sends the trimmed text, and the button is enabled only for a
                    // non-blank message that differs from the saved default after trimming: with
                    // default "Hola", typing " Hola " leaves it disabled, while "Hola!" enables
                    // it.
                    TextButton(
                        onClick = { onSetMensaje(mensaje.trim()) },
                        enabled = mensaje.isNotBlank() && mensaje.trim() != prefs.mensajeRegaloDefault,
                    ) {
                        Text("Guardar mensaje", color = RituGold, fontWeight = FontWeight.Bold, fontFamily = PlusJakartaSans)
                    }
                }
            }
        }
        item(content = ComposableSingletonsPerfilMasScreens.espacioTrasRegalar)
        item(content = ComposableSingletonsPerfilMasScreens.tituloPrivacidadLegal)
        // Both rows open their page in whatever app handles the view intent; each path is fixed
        // and appended to the build's base URL.
        item {
            PerfilMenuGroup {
                PerfilMenuRow(
                    titulo = "Términos de uso",
                    subtitulo = "Condiciones del servicio RITU",
                    onClick = { context.abrirEnlace("${BuildConfig.WEB_BASE_URL}/terminos") },
                )
                PerfilMenuDivider()
                PerfilMenuRow(
                    titulo = "Política de privacidad",
                    subtitulo = "Cómo usamos tus datos",
                    onClick = { context.abrirEnlace("${BuildConfig.WEB_BASE_URL}/privacidad") },
                )
            }
        }
        item(content = ComposableSingletonsPerfilMasScreens.espacioTrasPrivacidad)
        item(content = ComposableSingletonsPerfilMasScreens.tituloDesarrollo)
        item {
            PerfilMenuGroup {
                // Fully controlled: the switch shows demoPlanEnabled and reports changes straight
                // to onSetDemoPlanEnabled, so it only moves when the caller passes the new value.
                PerfilMasSwitchRow(
                    titulo = "Plan demo",
                    descripcion = "Activa un plan de prueba sin cobro.",
                    checked = demoPlanEnabled,
                    onCheckedChange = onSetDemoPlanEnabled,
                )
            }
        }
        item(content = ComposableSingletonsPerfilMasScreens.espacioTrasDesarrollo)
        item(content = ComposableSingletonsPerfilMasScreens.tituloApp)
        item {
            PerfilMenuGroup {
                Column(modifier = Modifier.padding(horizontal = 16.dp, vertical = 14.dp)) {
                    Text("Versión", color = RituXmlTextPrimary, fontSize = 15.sp, fontFamily = InterFont)
                    // Name and code come from BuildConfig, so they always match the build that is
                    // running.
                    Text(
                        "RITU v${BuildConfig.VERSION_NAME} (${BuildConfig.VERSION_CODE})",
                        color = PerfilMasMuted,
                        fontSize = 12.sp,
                        fontFamily = InterFont,
                    )
                }
            }
        }
    }
}

/** Interruptores de avisos; se guardan por id y RituPushNotifier los lee antes de avisar. */
@Composable
fun NotificacionesScreen(onVolver: () -> Unit) {
    val context = LocalContext.current
    // Asks NotificacionesPrefs about every id of both groups, in list order, and keeps those
    // reported active; rememberSaveable keeps this list across recreation instead of asking again.
    var activas by rememberSaveable {
        mutableStateOf((notificacionesAlertas + notificacionesSugerencias).map { it.id }.filter { NotificacionesPrefs.isActiva(context, it) })
    }
    // Updates the on-screen list first and then persists the same choice, so the switch moves at
    // once; both groups share this one callback.
    val onToggle: (NotificacionOpcion, Boolean) -> Unit = { opcion, on ->
        activas = if (on) activas + opcion.id else activas - opcion.id
        NotificacionesPrefs.setActiva(context, opcion.id, on)
    }
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(RituPageWarmBg),
        contentPadding = PaddingValues(bottom = 88.dp),
    ) {
        item { RituScreenHeader(title = "Notificaciones", onBack = onVolver) }
        item(content = ComposableSingletonsPerfilMasScreens.introNotificaciones)
        // Both groups get the same activas list, so an id toggled in one group is tracked
        // alongside the other group's ids.
        item { NotificacionesGrupo(notificacionesAlertas, activas, onToggle) }
        item(content = ComposableSingletonsPerfilMasScreens.espacioTrasAlertas)
        item { NotificacionesGrupo(notificacionesSugerencias, activas, onToggle) }
        item(content = ComposableSingletonsPerfilMasScreens.espacioTrasSugerencias)
    }
}

/**
 * Draws one menu group with a divider between options but not before the first; a switch is on
 * exactly when its option's id is in activas.
 */
@Composable
private fun NotificacionesGrupo(
    opciones: List<NotificacionOpcion>,
    activas: List<String>,
    onToggle: (NotificacionOpcion, Boolean) -> Unit,
) {
    PerfilMenuGroup {
        opciones.forEachIndexed { index, opcion ->
            if (index > 0) PerfilMenuDivider()
            PerfilMasSwitchRow(
                titulo = opcion.titulo,
                descripcion = opcion.descripcion,
                checked = opcion.id in activas,
                onCheckedChange = { onToggle(opcion, it) },
            )
        }
    }
}

/** Soporte: WhatsApp y preguntas frecuentes. */
@Composable
fun AyudaScreen(onVolver: () -> Unit) {
    val context = LocalContext.current
    // Several answers may be open at once; each is keyed by its question.
    var abiertas by remember { mutableStateOf(setOf<String>()) }
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(RituPageWarmBg),
        contentPadding = PaddingValues(bottom = 88.dp),
    ) {
        // The open answers are held only in this composable's state; leaving the screen discards
        // them.
        item { RituScreenHeader(title = "Ayuda", onBack = onVolver) }
        item(content = ComposableSingletonsPerfilMasScreens.introAyuda)
        item {
            // Opens a share link whose prefilled message passes through Uri.encode, so spaces and
            // commas survive in the query; the button content is the botonWhatsApp singleton,
            // which is why that val is a RowScope lambda.
            Button(
                onClick = {
                    context.abrirEnlace("https://wa.me/?text=" + Uri.encode("Hola RITU, necesito ayuda con mi cuenta."))
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                shape = RoundedCornerShape(14.dp),
                colors = ButtonDefaults.buttonColors(containerColor = Color(0xFF25D366), contentColor = Color.White),
                content = ComposableSingletonsPerfilMasScreens.botonWhatsApp,
            )
        }
        item(content = ComposableSingletonsPerfilMasScreens.espacioTrasWhatsApp)
        item(content = ComposableSingletonsPerfilMasScreens.tituloPreguntasFrecuentes)
        item {
            PerfilMenuGroup {
                // Questions follow ayudaFaqs order with dividers only between entries; a tap adds
                // its question to the open set or removes it, leaving other open answers as they
                // are.
                ayudaFaqs.forEachIndexed { index, faq ->
                    if (index > 0) PerfilMenuDivider()
                    AyudaFaqItem(
                        faq = faq,
                        expanded = faq.pregunta in abiertas,
                        onToggle = {
                            abiertas = if (faq.pregunta in abiertas) abiertas - faq.pregunta else abiertas + faq.pregunta
                        },
                    )
                }
            }
        }
        item(content = ComposableSingletonsPerfilMasScreens.espacioTrasPreguntas)
    }
}

/**
 * The whole block is clickable, and the padding comes after clickable, so the touch area and
 * ripple cover it. Collapsed, only the question row and chevron show; expanded adds an 8dp gap and
 * the answer.
 */
@Composable
private fun AyudaFaqItem(faq: AyudaFaq, expanded: Boolean, onToggle: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onToggle)
            .padding(horizontal = 16.dp, vertical = 14.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) lets a long question wrap while the 22dp chevron keeps its place at the
            // row's end.
            Text(faq.pregunta, modifier = Modifier.weight(1f), color = RituXmlTextPrimary, fontSize = 15.sp, fontFamily = InterFont)
            Icon(
                if (expanded) Icons.Outlined.ExpandLess else Icons.Outlined.ExpandMore,
                contentDescription = null,
                tint = PerfilMasMuted,
                modifier = Modifier.size(22.dp),
            )
        }
        if (expanded) {
            Spacer(Modifier.height(8.dp))
            Text(faq.respuesta, color = PerfilMasMuted, fontSize = 13.sp, lineHeight = 18.sp, fontFamily = InterFont)
        }
    }
}

/**
 * Nombre y teléfono editables, correo solo lectura. Un nombre vacío no se guarda: la pantalla lo
 * rechaza antes de llamar a [onGuardar] (nombre, email, teléfono).
 */
@Composable
fun EditarPerfilScreen(
    session: RituSessionState,
    onVolver: () -> Unit,
    onGuardar: (String, String, String) -> Unit,
) {
    // profile is read again on every recomposition, but the editable fields below copy it only
    // once.
    val profile = session.profile
    // rememberSaveable without keys: the fields start from the profile seen at first composition
    // and keep user edits across recreation; a later profile change does not reset them.
    var nombre by rememberSaveable { mutableStateOf(profile.nombre) }
    var telefono by rememberSaveable { mutableStateOf(profile.telefono) }
    // Null means no message; a non-null text both shows under the name field and puts that field
    // in error state.
    var error by rememberSaveable { mutableStateOf<String?>(null) }
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(RituPageWarmBg),
        contentPadding = PaddingValues(bottom = 88.dp),
    ) {
        item { RituScreenHeader(title = "Editar perfil", onBack = onVolver) }
        item(content = ComposableSingletonsPerfilMasScreens.introEditarPerfil)
        item {
            Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                // Any edit to the name clears the error, so the message shows only until the next
                // keystroke.
                OutlinedTextField(
                    value = nombre,
                    onValueChange = {
                        nombre = it
                        error = null
                    },
                    label = { Text("Nombre", fontFamily = InterFont) },
                    singleLine = true,
                    isError = error != null,
                    modifier = Modifier.fillMaxWidth(),
                )
                error?.let {
                    Text(it, color = Color(0xFFB3261E), fontSize = 12.sp, fontFamily = InterFont)
                }
                Spacer(Modifier.height(12.dp))
                // The phone field only sets a phone keyboard; its text is neither filtered nor
                // checked before saving.
                OutlinedTextField(
                    value = telefono,
                    onValueChange = { telefono = it },
                    label = { Text("Teléfono", fontFamily = InterFont) },
                    singleLine = true,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
                    modifier = Modifier.fillMaxWidth(),
                )
                Spacer(Modifier.height(12.dp))
                Text("Correo (no editable)", color = PerfilMasMuted, fontSize = 13.sp, fontFamily = InterFont)
                Spacer(Modifier.height(6.dp))
                // Email sits in a plain surface, not a text field, so it cannot be edited here; a
                // blank email shows a placeholder instead.
                Surface(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(12.dp)),
                    color = Color(0xFFF1F0EE).copy(alpha = 0.6f),
                ) {
                    Text(
                        text = profile.email.ifBlank { "Sin correo" },
                        modifier = Modifier.padding(horizontal = 14.dp, vertical = 12.dp),
                        color = PerfilMasMuted,
                        fontSize = 15.sp,
                        fontFamily = InterFont,
                    )
                }
                Spacer(Modifier.height(20.dp))
                // Only the name is checked: "   " fails and sets the error, while " abc " passes
                // and is sent as "abc". Email goes back unchanged from the profile, and the phone
                // is trimmed.
                RituPrimaryCta(
                    text = "Guardar cambios",
                    onClick = {
                        if (nombre.isBlank()) {
                            error = "Escribe tu nombre"
                        } else {
                            onGuardar(nombre.trim(), profile.email, telefono.trim())
                        }
                    },
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        }
    }
}

/** Logros y racha calculados de la sesión. */
@Composable
fun LogrosScreen(
    session: RituSessionState,
    onVolver: () -> Unit,
) {
    // Keyed on the three session parts logrosDe reads, so the list is rebuilt only when one of
    // them changes.
    val logros = remember(session.historialPedidos, session.profile, session.ritual) { logrosDe(session) }
    // Feeds the summary line: 2 unlocked out of 5 reads "2 de 5 logros".
    val desbloqueados = logros.count { it.desbloqueado }
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(RituPageWarmBg),
        contentPadding = PaddingValues(bottom = 88.dp),
    ) {
        item { RituScreenHeader(title = "Logros", onBack = onVolver) }
        item {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .clip(RoundedCornerShape(16.dp))
                    .background(RituHomeNavy)
                    .padding(18.dp),
            ) {
                Text("RACHA", color = RituGold, fontSize = 11.sp, fontWeight = FontWeight.Bold, letterSpacing = 1.sp, fontFamily = PlusJakartaSans)
                Spacer(Modifier.height(6.dp))
                // Weeks come from session.ritual and days from session.profile; they are separate
                // fields and neither is derived from the other here.
                Text(
                    "${session.ritual.semanasRacha} semanas de racha",
                    color = Color.White,
                    fontSize = 22.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = PlusJakartaSans,
                )
                Text(
                    "${session.profile.rachaDias} días seguidos · $desbloqueados de ${logros.size} logros",
                    color = Color.White.copy(alpha = 0.75f),
                    fontSize = 13.sp,
                    fontFamily = InterFont,
                )
            }
        }
        item { Spacer(Modifier.height(14.dp)) }
        // Titles are the item keys, so they must stay unique because LazyColumn rejects duplicate
        // keys; the five titles from logrosDe are all distinct.
        items(logros, key = { it.titulo }) { logro ->
            LogroRow(logro, modifier = Modifier.padding(horizontal = 16.dp, vertical = 5.dp))
        }
    }
}

/**
 * Splits the history into own orders and gifts, two disjoint counts, and turns each goal into a
 * LogroUi that unlocks once progress reaches the goal. With 3 own orders and 1 gift: Primer ritual
 * 3/1 unlocked, Cliente habitual 3/10 locked, Generoso 1/3 locked. The two order goals share one
 * count.
 */
private fun logrosDe(session: RituSessionState): List<LogroUi> {
    val pedidos = session.historialPedidos.count { !it.esRegalo }
    val regalos = session.historialPedidos.count { it.esRegalo }
    fun logro(titulo: String, descripcion: String, progreso: Int, meta: Int) =
        LogroUi(titulo, descripcion, progreso, meta, desbloqueado = progreso >= meta)
    return listOf(
        logro("Primer ritual", "Haz tu primer pedido", pedidos, 1),
        logro("Cliente habitual", "Completa 10 pedidos", pedidos, 10),
        logro("Explorador", "Visita 5 cafés distintos", session.profile.cafesVisitados, 5),
        logro("Ritual constante", "Pide cada semana durante 4 semanas", session.ritual.semanasRacha, 4),
        logro("Generoso", "Envía 3 regalos", regalos, 3),
    )
}

@Composable
private fun LogroRow(logro: LogroUi, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(Color.White)
            .border(1.dp, Color(0xFFE8E6E0), RoundedCornerShape(16.dp))
            .padding(14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Icon and tint depend only on desbloqueado, not on the progress numbers.
        Icon(
            if (logro.desbloqueado) Icons.Outlined.EmojiEvents else Icons.Outlined.Lock,
            contentDescription = null,
            tint = if (logro.desbloqueado) RituGold else PerfilMasMuted,
            modifier = Modifier.size(28.dp),
        )
        Spacer(Modifier.width(12.dp))
        Column(modifier = Modifier.weight(1f)) {
            Text(logro.titulo, color = RituHomeNavy, fontSize = 15.sp, fontWeight = FontWeight.Bold, fontFamily = PlusJakartaSans)
            Text(logro.descripcion, color = PerfilMasMuted, fontSize = 12.sp, fontFamily = InterFont)
            Spacer(Modifier.height(6.dp))
            // Progress is capped at the goal before dividing, so the bar fills to at most 1.0: 12
            // orders toward 10 gives 10/10 = 1.0.
            LinearProgressIndicator(
                progress = { logro.progreso.coerceAtMost(logro.meta).toFloat() / logro.meta },
                modifier = Modifier.fillMaxWidth(),
                color = RituGold,
                trackColor = Color(0xFFF1F0EE),
            )
        }
        Spacer(Modifier.width(12.dp))
        // Uses the same cap as the bar, so 12 toward 10 reads 10/10 and not 12/10.
        Text(
            "${logro.progreso.coerceAtMost(logro.meta)}/${logro.meta}",
            color = RituHomeNavy,
            fontSize = 13.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = InterFont,
        )
    }
}

/**
 * Selection only changes colors and weight; the chip keeps no state and calls onClick on every
 * tap, including a tap on the chip that is already selected.
 */
@Composable
private fun PerfilMasChip(label: String, selected: Boolean, onClick: () -> Unit) {
    Surface(
        onClick = onClick,
        shape = RoundedCornerShape(12.dp),
        color = if (selected) RituHomeNavy else Color(0xFFF1F0EE),
    ) {
        Text(
            text = label,
            modifier = Modifier.padding(horizontal = 14.dp, vertical = 10.dp),
            color = if (selected) Color.White else RituHomeNavy,
            fontSize = 13.sp,
            fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
            fontFamily = InterFont,
        )
    }
}

/**
 * Text takes the remaining width through weight(1f), keeping the switch at the row's end; the
 * switch is fully controlled by checked and flips only when the caller passes the new value.
 */
@Composable
private fun PerfilMasSwitchRow(
    titulo: String,
    descripcion: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(modifier = Modifier.weight(1f)) {
            Text(titulo, color = RituXmlTextPrimary, fontSize = 15.sp, fontFamily = InterFont)
            Text(descripcion, color = PerfilMasMuted, fontSize = 12.sp, fontFamily = InterFont)
        }
        Switch(
            checked = checked,
            onCheckedChange = onCheckedChange,
            colors = SwitchDefaults.colors(checkedTrackColor = RituHomeNavy),
        )
    }
}
