/*
 * Builds the Comunidad coffee screen as one Compose function whose two remembered states, destino
 * and detalle, decide what the Column shows: a hub list, a regions list, a methods list or a
 * detail page. Fixed lists of regions, methods, farmer cards and news items feed lazy lists
 * through small callable classes, each turning a list index into an item, a key or a content type.
 * Tapping a card builds a ComunidadDetalle holding a button label and an onProbar action. While
 * detalle is non-null, the detail page replaces the lists, and its action hands an
 * ExplorarLaunchConfig to onIrDescubre. An incoming initialEntry is applied in a LaunchedEffect
 * and then reported back through onConsumeInitialEntry.
 */
package com.example.miprimeraappia.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.miprimeraappia.ui.components.ComunidadAprendeActionBar
import com.example.miprimeraappia.ui.components.ComunidadCierreRitual
import com.example.miprimeraappia.ui.components.ComunidadPedirRegalarBar
import com.example.miprimeraappia.ui.components.RituScreenHeader
import com.example.miprimeraappia.ui.shell.ComunidadEntry
import com.example.miprimeraappia.ui.state.CafeExplorarUi
import com.example.miprimeraappia.ui.state.ExplorarLaunchConfig
import com.example.miprimeraappia.ui.state.MetodoCafeTag
import com.example.miprimeraappia.ui.state.OrigenCafeTag
import com.example.miprimeraappia.ui.state.PedidoHistorialItem
import com.example.miprimeraappia.ui.state.PlanSuscripcion
import com.example.miprimeraappia.ui.state.SaborCafeTag
import com.example.miprimeraappia.ui.theme.RituHomeNavy
import com.example.miprimeraappia.ui.theme.plusJakartaSans

/**
 * Palette for this screen only. textPrimary comes from the theme's RituHomeNavy rather than a
 * literal, so it follows that value wherever it is defined.
 */
private object ComunidadColors {
    val background = Color.White
    val card = Color(0xFFFAFAF8)
    /**
     * Opaque ARGB colors; cardPressed is a slightly darker shade than card.
     */
    val cardPressed = Color(0xFFF1F0EE)
    val border = Color(0xFFE8E6E0)
    val textPrimary = RituHomeNavy
    val textSecondary = Color(0xFF888888)
    /**
     * Used for every small uppercase label: ComunidadTag, the region card's label and the method
     * card's label.
     */
    val tagGold = Color(0xFFD1A153)
}

/**
 * Declaration order fixes each entry's ordinal, so reordering changes those values.
 */
private enum class ComunidadDestination {
    /**
     * Hub is the fallback when no initial entry is given, and the back arrow of both sub-lists
     * returns to it.
     */
    Hub,
    Procedencia,
    Metodos
}

/**
 * File-private; equals and copy cover all five fields.
 */
private data class RegionProcedencia(
    val region: String,
    val altitud: String,
    val notas: String,
    val origenTag: OrigenCafeTag,
    val detalle: String,
)

/**
 * metodoTag ties each extraction method to a MetodoCafeTag value.
 */
private data class MetodoExtraccion(
    val nombre: String,
    val perfil: String,
    val descripcion: String,
    val metodoTag: MetodoCafeTag,
    /** Texto largo de detalle del método. */
    val detalleLargo: String,
)

/**
 * File-private, so only code in ComunidadCafeScreen.kt can create or read these cards.
 */
private data class AgricultorCard(
    val id: String,
    val nombre: String,
    val ubicacion: String,
    val badge: String,
    val iniciales: String,
    val avatarGradient: List<Color>,
    val detalle: String,
    val origenTag: OrigenCafeTag,
)

/**
 * Both tags default to null, meaning the news item carries no origin or method tag.
 */
private data class NoticiaCafe(
    val id: String,
    val categoria: String,
    val titulo: String,
    val resumen: String,
    val detalle: String,
    val gradiente: List<Color>,
    val origenTag: OrigenCafeTag? = null,
    val metodoTag: MetodoCafeTag? = null
)

/**
 * Draws one region's texts inside the card's column; only the three region fields vary between
 * cards.
 */
private class RegionCardContent(
    private val region: RegionProcedencia,
) {
    /**
     * Content is an extension on ColumnScope, so it can only be called inside a column.
     * ComunidadProcedenciaCardBody supplies that receiver from the card's content lambda.
     */
    @Composable
    fun ColumnScope.Content() {
        // Kotlin's uppercase() ignores the device locale, so the label's casing is the same on
        // every device.
        Text(
            text = region.region.uppercase(),
            color = ComunidadColors.tagGold,
            fontSize = 11.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = plusJakartaSans,
            letterSpacing = 0.8.sp,
        )
        // These are the same 6dp and 4dp gaps the method and section cards use, so the stacked
        // cards line up visually.
        Spacer(modifier = Modifier.height(6.dp))
        Text(
            text = region.altitud,
            color = ComunidadColors.textPrimary,
            fontSize = 17.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = plusJakartaSans,
        )
        Spacer(modifier = Modifier.height(4.dp))
        // Unlike the method description, notes keep the default line height.
        Text(
            text = region.notas,
            color = ComunidadColors.textSecondary,
            fontSize = 13.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = plusJakartaSans,
        )
    }
}

/**
 * Holds one region so a no-argument click callback can report which region was tapped.
 */
private class RegionClickCallback(
    private val onRegionClick: (RegionProcedencia) -> Unit,
    private val region: RegionProcedencia,
) : () -> Unit {
    /**
     * ComunidadCafeScreen passes probarRegion as the callback and uses this object as the detail
     * page's onProbar. The Descubre button therefore launches the origin filter of the region that
     * was tapped.
     */
    override fun invoke() {
        onRegionClick(region)
    }
}

// Maps a list index to the key of the item at that position.
private class RegionItemKeyLookup(
    private val key: (RegionProcedencia) -> kotlin.Any,
    private val items: List<RegionProcedencia>,
) : (kotlin.Int) -> kotlin.Any {
    /**
     * Index must lie within items; the key comes from the item itself, not from its position.
     */
    override fun invoke(index: kotlin.Int): kotlin.Any {
        // In the Procedencia list the key function is { it.region }, so index 0 yields
        // "Cajamarca". Region names must therefore differ, because a lazy list throws on duplicate
        // keys.
        return key(items[index])
    }
}

// Maps a list index to the content type of the item at that position.
private class RegionItemContentTypeLookup(
    private val contentType: (RegionProcedencia) -> kotlin.Any?,
    private val items: List<RegionProcedencia>,
) : (kotlin.Int) -> kotlin.Any? {
    /**
     * Index must lie within items; a null from contentType is passed through unchanged.
     */
    override fun invoke(index: kotlin.Int): kotlin.Any? {
        // Paired with RegionItemNullContentType in the Procedencia list, so this returns null for
        // every index.
        return contentType(items[index])
    }
}

// Default content type for list items: every item has none.
private object RegionItemNullContentType : (RegionProcedencia) -> Nothing? {
    /**
     * Returning null for every region puts all items in one shared content type.
     */
    override fun invoke(item: RegionProcedencia): Nothing? {
        return null
    }
}

/**
 * Renders one card per index in a lazy list. The index must lie inside items, or the lookup
 * throws.
 */
private class ComunidadProcedenciaItemContent(
    private val items: List<RegionProcedencia>,
    private val onRegionClick: (RegionProcedencia) -> Unit
) {
    /**
     * Called once per row of the Procedencia list as regionItem(this, it). The index comes from
     * items(count = regionesProcedencia.size), the same list held here, so it stays in range.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        // Keyed on callback and item, so the click lambda stays the same object between
        // recompositions until either one changes.
        val onClick = remember(onRegionClick, item) { { onRegionClick(item) } }
        // Tapping hands the region to onRegionClick, which opens that region's detail page. The
        // 20dp side padding matches every other full-width card in the file.
        ComunidadPressableCard(
            onClick = onClick,
            modifier = Modifier.padding(horizontal = 20.dp, vertical = 6.dp)
        ) {
            // ComunidadProcedenciaCardBody needs a ColumnScope receiver, which the card's content
            // lambda provides.
            ComunidadProcedenciaCardBody(item)
        }
    }
}

/**
 * Draws the card for the method at a given list position; tapping anywhere on it hands that method
 * to onMetodoClick.
 */
private class MetodoItemContent(
    private val items: List<MetodoExtraccion>,
    private val onMetodoClick: (MetodoExtraccion) -> Unit,
) {
    /**
     * Item is an extension on LazyItemScope, so the caller must be inside both scopes. The Metodos
     * list calls it as with(metodoItem) { Item(index) } from its items block.
     */
    @Composable
    fun LazyItemScope.Item(index: Int) {
        // Index must lie within items, or this access throws.
        val extraccion = items[index]
        // The click lambda captures extraccion, so onMetodoClick receives this row's method and
        // builds its detail page.
        ComunidadPressableCard(
            onClick = { onMetodoClick(extraccion) },
            modifier = Modifier.padding(horizontal = 20.dp, vertical = 6.dp),
        ) {
            // Fixed label styled like the region label; only the three texts below change per
            // item.
            Text(
                text = "MÉTODO",
                color = ComunidadColors.tagGold,
                fontSize = 11.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = plusJakartaSans,
                letterSpacing = 0.8.sp,
            )
            Spacer(modifier = Modifier.height(6.dp))
            // At 20sp, the method name is larger than the region card's 17sp altitude line, which
            // is the other card's headline.
            Text(
                text = extraccion.nombre,
                color = ComunidadColors.textPrimary,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = plusJakartaSans,
            )
            Spacer(modifier = Modifier.height(4.dp))
            // Profile uses the name's color at 70% opacity, so it reads lighter than the name
            // above it.
            Text(
                text = extraccion.perfil,
                color = ComunidadColors.textPrimary.copy(alpha = 0.7f),
                fontSize = 13.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = plusJakartaSans,
            )
            Spacer(modifier = Modifier.height(6.dp))
            // An explicit 18sp line height on 13sp text keeps a wrapped description evenly spaced.
            Text(
                text = extraccion.descripcion,
                color = ComunidadColors.textSecondary,
                fontSize = 13.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = plusJakartaSans,
                lineHeight = 18.sp,
            )
        }
    }
}

/**
 * Holds one method so a no-argument click callback can report which method was tapped.
 */
private class MetodoClickCallback(
    private val onMetodoClick: (MetodoExtraccion) -> Unit,
    private val metodo: MetodoExtraccion,
) : () -> Unit {
    /**
     * Used as the detail page's onProbar with probarMetodo, so the Descubre button filters by the
     * tapped method's metodoTag.
     */
    override fun invoke() {
        onMetodoClick(metodo)
    }
}

// Maps a list index to the key of the item at that position.
private class MetodoItemKeyLookup(
    private val key: (MetodoExtraccion) -> kotlin.Any,
    private val items: List<MetodoExtraccion>,
) : (kotlin.Int) -> kotlin.Any {
    /**
     * Index must lie within items; the key comes from the item itself, not from its position.
     */
    override fun invoke(index: kotlin.Int): kotlin.Any {
        // The Metodos list passes { it.nombre } here, so method names double as keys and must stay
        // distinct, or the lazy list throws.
        return key(items[index])
    }
}

// Maps a list index to the content type of the item at that position.
private class MetodoItemContentTypeLookup(
    private val contentType: (MetodoExtraccion) -> kotlin.Any?,
    private val items: List<MetodoExtraccion>,
) : (kotlin.Int) -> kotlin.Any? {
    /**
     * Index must lie within items; a null from contentType is passed through unchanged.
     */
    override fun invoke(index: kotlin.Int): kotlin.Any? {
        // Paired with MetodoItemNullContentType, so every method row reports a null content type.
        return contentType(items[index])
    }
}

// Default content type for list items: every item has none.
private object MetodoItemNullContentType : (MetodoExtraccion) -> Nothing? {
    /**
     * Returning null for every method puts all items in one shared content type.
     */
    override fun invoke(item: MetodoExtraccion): Nothing? {
        return null
    }
}

/**
 * Renders one farmer card per index in the hub's horizontal Historias de origen row. That row's
 * count is taken from agricultores, the same list held here.
 */
private class AgricultorItemContent(
    private val items: List<AgricultorCard>,
    private val onAgricultorClick: (AgricultorCard) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Index ranges over agricultores.size as set by the row's items call.
        val item = items[index]
        // Keyed on callback and item, so the card gets the same click lambda across
        // recompositions.
        val onClick = remember(onAgricultorClick, item) { { onAgricultorClick(item) } }
        // AgricultorMiniCard draws the card. Its click opens the farmer's detail page through
        // onAgricultorClick.
        AgricultorMiniCard(agricultor = item, onClick = onClick)
    }
}

/**
 * The hub builds this with { it.id }, so each farmer card is keyed by its id string, and ids must
 * be unique within agricultores.
 */
private class HistoriasOrigenKey(
    private val key: (AgricultorCard) -> Any,
    private val items: List<AgricultorCard>
) : (Int) -> Any {
    /**
     * Maps a list index to its item's key; an out-of-range index throws.
     */
    override fun invoke(index: Int): Any = key(items[index])
}

/**
 * The hub pairs this with HistoriasOrigenNullKey, so every farmer card reports a null content
 * type.
 */
private class HistoriasOrigenContentType(
    private val contentType: (AgricultorCard) -> Any?,
    private val items: List<AgricultorCard>
) : (Int) -> Any? {
    /**
     * Looks up the item at index and returns its content type, which may be null.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}

/**
 * Returns null for every item, whatever is passed in.
 */
internal object HistoriasOrigenNullKey : (Any?) -> Any? {
    /**
     * Passed as HistoriasOrigenContentType's content-type function. Its Any? parameter accepts an
     * AgricultorCard because function types are contravariant in their parameters.
     */
    override fun invoke(item: Any?): Any? = null
}

/**
 * Renders one flavour chip per SaborCafeTag in the hub's Perfiles sensoriales row. Tapping a chip
 * goes straight to Descubre and does not open a detail page.
 */
internal class PerfilSensorialItemContent(
    private val items: List<SaborCafeTag>,
    private val onExplorarDescubre: (ExplorarLaunchConfig) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Index ranges over sabores.size, and sabores is the same SaborCafeTag.entries list passed
        // in here.
        val tag = items[index]
        val label = tag.label
        // The launch config is built only when the chip is clicked, not during composition. Its
        // origin is always "Comunidad".
        val onClick = remember(onExplorarDescubre, tag) {
            { onExplorarDescubre(ExplorarLaunchConfig.desdeSabor(tag, fuente = "Comunidad")) }
        }
        // The chip shows the tag's label and launches a Descubre filter for that flavour, with the
        // same source string FUENTE_COMUNIDAD holds.
        ComunidadPressableChip(
            label = label,
            onClick = onClick
        )
    }
}

/**
 * The hub builds this with { it.name }, the enum constant's name. Kotlin keeps names unique within
 * SaborCafeTag, so chip keys cannot collide.
 */
internal class PerfilSensorialKey(
    private val key: (SaborCafeTag) -> Any,
    private val items: List<SaborCafeTag>
) : (Int) -> Any {
    /**
     * Maps a list index to its tag's key; an out-of-range index throws.
     */
    override fun invoke(index: Int): Any = key(items[index])
}

/**
 * The hub pairs this with PerfilSensorialNullKey, so every chip reports a null content type.
 */
internal class PerfilSensorialContentType(
    private val contentType: (SaborCafeTag) -> Any?,
    private val items: List<SaborCafeTag>
) : (Int) -> Any? {
    /**
     * Looks up the tag at index and returns its content type, which may be null.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}

/**
 * Returns null for every item, whatever is passed in.
 */
internal object PerfilSensorialNullKey : (Any?) -> Any? {
    /**
     * Its Any? parameter lets it stand in for a (SaborCafeTag) -> Any? function.
     */
    override fun invoke(item: Any?): Any? = null
}

/**
 * Maps a list index to that item's key; index must be within items.
 */
private class ItemKeyAt(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    /**
     * Works on Any?, so the key function must cast each item itself, and the result may be null.
     * noticiasItems casts to NoticiaCafe and applies !! to the result.
     */
    override fun invoke(index: Int) = key(items[index])
}

/**
 * Maps a list index to that item's content type; index must be within items.
 */
private class ItemContentTypeAt(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    /**
     * noticiasItems pairs this with ContentTypeNull, so every news row reports null.
     */
    override fun invoke(index: Int) = contentType(items[index])
}

// Default content type for lazy list items: none.
private object ContentTypeNull : (Any?) -> Nothing? {
    /**
     * Ignores the item, so every item reports the same null type.
     */
    override fun invoke(item: Any?) = null
}

/** Source label every Descubre launch from this screen carries. */
private const val FUENTE_COMUNIDAD = "Comunidad"

/**
 * List order is the display order on the Procedencia list and in the hub's summary text. region
 * doubles as the lazy key, so names must stay distinct.
 */
private val regionesProcedencia = listOf(
    RegionProcedencia(
        region = "Cajamarca",
        altitud = "1.600 – 2.000 m s.n.m.",
        notas = "Caturra y Bourbon · acidez brillante",
        origenTag = OrigenCafeTag.Cajamarca,
        detalle = "En las laderas de Jaén y San Ignacio el café madura lento entre neblina y noches frías. Esa altura concentra azúcares y da tazas limpias, con acidez cítrica y final dulce.",
    ),
    RegionProcedencia(
        region = "San Martín",
        altitud = "1.100 – 1.700 m s.n.m.",
        notas = "Comercio justo · cuerpo medio",
        origenTag = OrigenCafeTag.SanMartin,
        detalle = "Cooperativas de Moyobamba y Lamas cultivan bajo sombra de árboles nativos. Tazas redondas, de cuerpo medio, con notas a panela y frutos secos.",
    ),
    RegionProcedencia(
        region = "Chanchamayo",
        altitud = "1.200 – 1.800 m s.n.m.",
        notas = "Orgánico · cacao y cítrico",
        origenTag = OrigenCafeTag.Chanchamayo,
        detalle = "La selva central une tradición cafetera y cultivo orgánico. Granos de acidez amable, notas a cacao y un toque de naranja.",
    ),
    RegionProcedencia(
        region = "Selva alta",
        altitud = "1.400 – 2.100 m s.n.m.",
        notas = "Dulzor intenso · perfil tropical",
        origenTag = OrigenCafeTag.SelvaAlta,
        detalle = "Microlotes de ceja de selva con fermentaciones cuidadas. Perfil tropical, dulzor intenso y notas a fruta madura.",
    ),
)

/**
 * nombre is both the lazy key and the hub summary text, which reads V60 · Chemex · Espresso.
 * perfil is read from each MetodoCafeTag, so the card shows whatever profile text the tag carries.
 */
private val metodosExtraccion = listOf(
    MetodoExtraccion(
        nombre = "V60",
        perfil = MetodoCafeTag.V60.perfil,
        descripcion = "Filtrado en cono con vertido en espiral. Resalta la acidez y las notas florales del origen.",
        metodoTag = MetodoCafeTag.V60,
        detalleLargo = "El cono de 60° y su espiral interna dejan fluir el agua con rapidez. Con molienda media-fina y agua a 92 °C obtienes una taza clara, ideal para cafés de altura con acidez brillante.",
    ),
    MetodoExtraccion(
        nombre = "Chemex",
        perfil = MetodoCafeTag.Chemex.perfil,
        descripcion = "Filtro grueso de papel que retiene aceites. Taza limpia, ligera y elegante.",
        metodoTag = MetodoCafeTag.Chemex,
        detalleLargo = "Su filtro más grueso retiene aceites y sedimentos. El resultado es una taza muy limpia que deja ver las notas dulces y frutales de cada región.",
    ),
    MetodoExtraccion(
        nombre = "Espresso",
        perfil = MetodoCafeTag.Espresso.perfil,
        descripcion = "Agua a presión por 25 a 30 segundos. Concentra cuerpo, dulzor y crema.",
        metodoTag = MetodoCafeTag.Espresso,
        detalleLargo = "Nueve bares de presión extraen en segundos lo mejor del grano: cuerpo denso, dulzor y una crema que guarda el aroma. Es la base del latte, el cappuccino y el americano.",
    ),
)

/**
 * id is the farmer row's lazy key and must be unique. Each avatarGradient holds two colors,
 * because the avatar circle and the detail banner both paint them as a gradient brush, which needs
 * at least two colors.
 */
private val agricultores = listOf(
    AgricultorCard(
        id = "rosa-jaen",
        nombre = "Rosa",
        ubicacion = "Jaén, Cajamarca",
        badge = "Productora",
        iniciales = "R",
        avatarGradient = listOf(Color(0xFF8A6A4F), Color(0xFF4A3527)),
        detalle = "Cultiva Caturra y Bourbon a 1.850 m. Cosecha a mano solo los frutos maduros y seca el grano en camas africanas.",
        origenTag = OrigenCafeTag.Cajamarca,
    ),
    AgricultorCard(
        id = "julio-moyobamba",
        nombre = "Julio",
        ubicacion = "Moyobamba, San Martín",
        badge = "Cooperativa",
        iniciales = "J",
        avatarGradient = listOf(Color(0xFF65744A), Color(0xFF34402A)),
        detalle = "Socio de una cooperativa de comercio justo. Su café crece bajo sombra de guabas y pacaes.",
        origenTag = OrigenCafeTag.SanMartin,
    ),
    AgricultorCard(
        id = "elena-pichanaqui",
        nombre = "Elena",
        ubicacion = "Pichanaqui, Chanchamayo",
        badge = "Orgánico",
        iniciales = "E",
        avatarGradient = listOf(Color(0xFFB07A4A), Color(0xFF6B3F22)),
        detalle = "Tercera generación de caficultores. Certificó su finca como orgánica y fermenta en tanques pequeños.",
        origenTag = OrigenCafeTag.Chanchamayo,
    ),
    AgricultorCard(
        id = "marco-selva-alta",
        nombre = "Marco",
        ubicacion = "Selva alta",
        badge = "Microlote",
        iniciales = "M",
        avatarGradient = listOf(Color(0xFFD1A153), Color(0xFF7A5A26)),
        detalle = "Produce microlotes de ceja de selva con secado lento, buscando dulzor y notas tropicales.",
        origenTag = OrigenCafeTag.SelvaAlta,
    ),
)

/**
 * Each story here sets exactly one of origenTag and metodoTag. onNoticiaClick picks the Descubre
 * filter from whichever one is set. gradiente needs at least two colors, for the same brush reason
 * as the farmer avatars.
 */
private val noticiasCafe = listOf(
    NoticiaCafe(
        id = "cosecha-altura",
        categoria = "ORIGEN",
        titulo = "La cosecha de altura en Cajamarca",
        resumen = "Por qué los granos de más de 1.800 m brillan en la taza.",
        detalle = "A mayor altura el fruto madura más lento y concentra azúcares. Por eso los cafés de Cajamarca muestran acidez cítrica, dulzor limpio y un final largo.",
        gradiente = listOf(Color(0xFF6B4F3A), Color(0xFF3A2B1C)),
        origenTag = OrigenCafeTag.Cajamarca,
    ),
    NoticiaCafe(
        id = "v60-claves",
        categoria = "MÉTODO",
        titulo = "Tres claves para un buen V60",
        resumen = "Molienda, temperatura y un vertido en espiral.",
        detalle = "Molienda media-fina, agua a 92 °C y un vertido lento en espiral. Con eso el V60 deja ver la acidez y las notas florales del grano.",
        gradiente = listOf(Color(0xFF1A2533), Color(0xFF3A4A5F)),
        metodoTag = MetodoCafeTag.V60,
    ),
    NoticiaCafe(
        id = "comercio-justo",
        categoria = "COMUNIDAD",
        titulo = "Comercio justo en San Martín",
        resumen = "Cooperativas que reinvierten en sus fincas.",
        detalle = "Las cooperativas de San Martín reciben un precio justo y reinvierten en secadores, capacitación y renovación de cafetales.",
        gradiente = listOf(Color(0xFF65744A), Color(0xFF2C3522)),
        origenTag = OrigenCafeTag.SanMartin,
    ),
)

/** A card or story opened from the lists; the detail view shows it with its Descubre button. */
private data class ComunidadDetalle(
    val seccion: String,
    val etiqueta: String,
    val titulo: String,
    val detalle: String,
    val gradiente: List<Color>?,
    val probarLabel: String,
    val onProbar: () -> Unit,
)

/**
 * This is an exhaustive when with no else branch, so it compiles only because these three cases
 * cover ComunidadEntry. Adding a new entry there forces a branch here.
 */
private fun ComunidadEntry.destino(): ComunidadDestination = when (this) {
    ComunidadEntry.Hub -> ComunidadDestination.Hub
    ComunidadEntry.Procedencia -> ComunidadDestination.Procedencia
    ComunidadEntry.Metodos -> ComunidadDestination.Metodos
}

/**
 * Comunidad: regiones, métodos de extracción, historias de agricultores, noticias y perfiles
 * sensoriales. Cada tarjeta abre Descubre filtrado con [onIrDescubre]. [initialEntry] abre su
 * sección una vez y se consume con [onConsumeInitialEntry].
 */
@Composable
internal fun ComunidadCafeScreen(
    onVolver: () -> Unit,
    initialEntry: ComunidadEntry?,
    onConsumeInitialEntry: () -> Unit,
    onPedir: () -> Unit,
    onRegalar: () -> Unit,
    onIrDescubre: (ExplorarLaunchConfig) -> Unit,
    historial: List<PedidoHistorialItem>,
    cafesEnPlan: List<CafeExplorarUi>,
    bebida: String,
    onRepetir: () -> Unit,
    planActivo: PlanSuscripcion?,
) {
    // Seeded from initialEntry on first composition only, because remember has no key; a null
    // entry falls back to Hub. Entries that arrive later are applied by the LaunchedEffect below.
    var destino by remember { mutableStateOf(initialEntry?.destino() ?: ComunidadDestination.Hub) }
    // A non-null value means a detail page is open, and it takes priority over destino until it is
    // cleared.
    var detalle by remember { mutableStateOf<ComunidadDetalle?>(null) }
    // Keyed on initialEntry, so the effect runs on first composition and again whenever the caller
    // passes a different entry. When the entry is null, it does nothing.
    LaunchedEffect(initialEntry) {
        if (initialEntry != null) {
            destino = initialEntry.destino()
            // Clearing detalle makes the requested section visible even if a detail page was open.
            detalle = null
            // Reported after the state is set, so the caller can clear its pending entry once this
            // screen has taken it.
            onConsumeInitialEntry()
        }
    }

    // Builds the Descubre origin filter for a region with this screen as its source. It reaches
    // the detail page through RegionClickCallback.
    val probarRegion: (RegionProcedencia) -> Unit = { region ->
        onIrDescubre(ExplorarLaunchConfig.desdeOrigen(region.origenTag, fuente = FUENTE_COMUNIDAD))
    }
    val probarMetodo: (MetodoExtraccion) -> Unit = { metodo ->
        onIrDescubre(ExplorarLaunchConfig.desdeMetodo(metodo.metodoTag, fuente = FUENTE_COMUNIDAD))
    }
    // For the first region, this gives etiqueta "CAJAMARCA", titulo "1.600 – 2.000 m s.n.m." and a
    // detalle of the notes, a blank line and then the long text. gradiente is null, so the page
    // shows no banner.
    val onRegionClick: (RegionProcedencia) -> Unit = { region ->
        detalle = ComunidadDetalle(
            seccion = "Procedencia",
            etiqueta = region.region.uppercase(),
            titulo = region.altitud,
            detalle = "${region.notas}\n\n${region.detalle}",
            gradiente = null,
            probarLabel = "Probar origen ${region.origenTag.label} cerca de mí",
            onProbar = RegionClickCallback(probarRegion, region),
        )
    }
    // etiqueta is always "MÉTODO" and titulo is the method name. The body is perfil, a blank line
    // and then detalleLargo; there is no banner.
    val onMetodoClick: (MetodoExtraccion) -> Unit = { metodo ->
        detalle = ComunidadDetalle(
            seccion = "Métodos",
            etiqueta = "MÉTODO",
            titulo = metodo.nombre,
            detalle = "${metodo.perfil}\n\n${metodo.detalleLargo}",
            gradiente = null,
            probarLabel = "Probar ${metodo.nombre} cerca de mí",
            onProbar = MetodoClickCallback(probarMetodo, metodo),
        )
    }
    // etiqueta joins the uppercased badge and the place, for example "PRODUCTORA · Jaén,
    // Cajamarca". The avatar gradient becomes the detail banner, and onProbar launches the same
    // origin filter a region with that tag would.
    val onAgricultorClick: (AgricultorCard) -> Unit = { agricultor ->
        detalle = ComunidadDetalle(
            seccion = "Historias de origen",
            etiqueta = "${agricultor.badge.uppercase()} · ${agricultor.ubicacion}",
            titulo = agricultor.nombre,
            detalle = agricultor.detalle,
            gradiente = agricultor.avatarGradient,
            probarLabel = "Probar origen ${agricultor.origenTag.label} cerca de mí",
            onProbar = {
                onIrDescubre(ExplorarLaunchConfig.desdeOrigen(agricultor.origenTag, fuente = FUENTE_COMUNIDAD))
            },
        )
    }
    // The label and config are computed when the story is tapped, and onProbar only replays the
    // stored config.
    val onNoticiaClick: (NoticiaCafe) -> Unit = { noticia ->
        // A story tagged with an origin opens that origin; one tagged with a method opens that
        // method; an untagged story opens the plain list.
        val (label, config) = when {
            // Smart cast works here because origenTag is a val of a class in this module. Origin
            // is checked first, so a story carrying both tags would offer the origin filter.
            noticia.origenTag != null -> "Probar origen ${noticia.origenTag.label} cerca de mí" to
                ExplorarLaunchConfig.desdeOrigen(noticia.origenTag, fuente = FUENTE_COMUNIDAD)
            // The label is "Probar " followed by the method tag's own label and " cerca de mí".
            noticia.metodoTag != null -> "Probar ${noticia.metodoTag.label} cerca de mí" to
                ExplorarLaunchConfig.desdeMetodo(noticia.metodoTag, fuente = FUENTE_COMUNIDAD)
            else -> "Ver cafés de especialidad cerca de mí" to
                ExplorarLaunchConfig(openLista = true, aprendeSource = FUENTE_COMUNIDAD)
        }
        detalle = ComunidadDetalle(
            seccion = "Historias del café",
            etiqueta = noticia.categoria,
            titulo = noticia.titulo,
            detalle = noticia.detalle,
            gradiente = noticia.gradiente,
            probarLabel = label,
            onProbar = { onIrDescubre(config) },
        )
    }

    // These renderers are rebuilt on each composition of the screen and capture the click handlers
    // defined above.
    val regionItem = ComunidadProcedenciaItemContent(regionesProcedencia, onRegionClick)
    val agricultorItem = AgricultorItemContent(agricultores, onAgricultorClick)
    // SaborCafeTag.entries lists the enum constants in declaration order, and that is the order of
    // the chips.
    val saborItem = PerfilSensorialItemContent(SaborCafeTag.entries, onIrDescubre)

    // Each branch below places a weighted LazyColumn above a bottom bar. The list scrolls in the
    // remaining height while the bar stays fixed beneath it.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(ComunidadColors.background),
    ) {
        // Copied to a local val because detalle is a delegated var, which Kotlin will not
        // smart-cast to non-null.
        val abierto = detalle
        if (abierto != null) {
            // Back from the detail page only clears detalle, so the user returns to whichever of
            // Hub, Procedencia or Metodos was showing before.
            ComunidadDetalleView(
                detalle = abierto,
                onVolver = { detalle = null },
                onPedir = onPedir,
                onRegalar = onRegalar,
            )
            // Ends the Column lambda here, so the current destino's list and bar are not drawn
            // along with the detail page.
            return@Column
        }
        when (destino) {
            ComunidadDestination.Hub -> {
                // weight(1f) relies on the enclosing Column's scope. The 16dp bottom padding keeps
                // the last item clear of the bar.
                LazyColumn(modifier = Modifier.weight(1f), contentPadding = PaddingValues(bottom = 16.dp)) {
                    // Back from the hub leaves the screen through onVolver. The sub-lists' headers
                    // return to Hub instead.
                    item { RituScreenHeader(title = "Comunidad", onBack = onVolver) }
                    item {
                        ComunidadIntro("Cada pedido te conecta con la comunidad cafetera global.")
                    }
                    item {
                        // The compact moment block gets order history, plan coffees and the
                        // default drink. Its order-now action is wired to onRepetir.
                        RituSenseMomentBlock(
                            historial = historial,
                            cafesEnPlan = cafesEnPlan,
                            bebidaDefault = bebida,
                            onPedirAhora = onRepetir,
                            modifier = Modifier.padding(horizontal = 20.dp, vertical = 6.dp),
                            suscripcion = planActivo,
                            compacto = true,
                        )
                    }
                    // The summary joins region names as "Cajamarca · San Martín · Chanchamayo ·
                    // Selva alta". Tapping switches destino to the regions list.
                    item {
                        ComunidadSeccionCard(
                            etiqueta = "PROCEDENCIA",
                            titulo = "Regiones y altitudes",
                            texto = regionesProcedencia.joinToString(" · ") { it.region },
                            onClick = { destino = ComunidadDestination.Procedencia },
                        )
                    }
                    // The summary reads "V60 · Chemex · Espresso". Tapping switches destino to the
                    // methods list.
                    item {
                        ComunidadSeccionCard(
                            etiqueta = "MÉTODOS",
                            titulo = "Métodos de extracción",
                            texto = metodosExtraccion.joinToString(" · ") { it.nombre },
                            onClick = { destino = ComunidadDestination.Metodos },
                        )
                    }
                    item { ComunidadLabel("HISTORIAS DE ORIGEN") }
                    // A horizontal LazyRow inside a LazyColumn item scrolls on the other axis, so
                    // it can sit inside the vertical list.
                    item {
                        LazyRow(
                            contentPadding = PaddingValues(horizontal = 20.dp),
                            horizontalArrangement = Arrangement.spacedBy(10.dp),
                        ) {
                            // The count and both lookups read agricultores, so each index resolves
                            // to the same card in all three.
                            items(
                                count = agricultores.size,
                                key = HistoriasOrigenKey({ it.id }, agricultores),
                                contentType = HistoriasOrigenContentType(HistoriasOrigenNullKey, agricultores),
                            ) { agricultorItem(this, it) }
                        }
                    }
                    item { ComunidadLabel("HISTORIAS DEL CAFÉ") }
                    // Adds one lazy item per news entry directly into this LazyColumn rather than
                    // into a nested list.
                    noticiasItems(onNoticiaClick)
                    item {
                        Spacer(Modifier.height(12.dp))
                        Text(
                            text = "Perfiles sensoriales",
                            modifier = Modifier.padding(horizontal = 20.dp),
                            color = ComunidadColors.textPrimary,
                            fontSize = 17.sp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = plusJakartaSans,
                        )
                        Text(
                            text = "Elige un sabor y te llevamos a cafés que lo expresan en Descubre.",
                            modifier = Modifier.padding(horizontal = 20.dp, vertical = 4.dp),
                            color = ComunidadColors.textSecondary,
                            fontSize = 13.sp,
                            fontFamily = plusJakartaSans,
                        )
                    }
                    // The chip row; like the farmer row, it scrolls horizontally inside one item
                    // of the hub list.
                    item {
                        val sabores = SaborCafeTag.entries
                        LazyRow(
                            contentPadding = PaddingValues(horizontal = 20.dp, vertical = 6.dp),
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                        ) {
                            // Keys are the enum constant names, and content types are all null.
                            items(
                                count = sabores.size,
                                key = PerfilSensorialKey({ it.name }, sabores),
                                contentType = PerfilSensorialContentType(PerfilSensorialNullKey, sabores),
                            ) { saborItem(this, it) }
                        }
                    }
                    item {
                        // The closing block's explore action opens the plain Descubre list with
                        // this screen as source. An untagged news story uses the same config.
                        ComunidadCierreRitual(
                            onExplorar = { onIrDescubre(ExplorarLaunchConfig(openLista = true, aprendeSource = FUENTE_COMUNIDAD)) },
                            onRegalar = onRegalar,
                            suscripcion = planActivo,
                        )
                    }
                }
                // The bar is placed after the LazyColumn in the Column, outside the list, so it
                // stays visible while the list scrolls.
                ComunidadPedirRegalarBar(onPedir = onPedir, onRegalar = onRegalar)
            }
            ComunidadDestination.Procedencia -> {
                LazyColumn(modifier = Modifier.weight(1f), contentPadding = PaddingValues(bottom = 16.dp)) {
                    // Back here returns to Hub rather than leaving the screen.
                    item { RituScreenHeader(title = "Procedencia", onBack = { destino = ComunidadDestination.Hub }) }
                    item {
                        ComunidadIntro("Filtra por región y altitud para descubrir perfiles de taza únicos en Perú.")
                    }
                    // Rows are keyed by region name and all share a null content type.
                    items(
                        count = regionesProcedencia.size,
                        key = RegionItemKeyLookup({ it.region }, regionesProcedencia),
                        contentType = RegionItemContentTypeLookup(RegionItemNullContentType, regionesProcedencia),
                    ) { regionItem(this, it) }
                }
                ComunidadPedirRegalarBar(onPedir = onPedir, onRegalar = onRegalar)
            }
            ComunidadDestination.Metodos -> {
                // Created inside this branch, so it exists only while the methods list is showing.
                val metodoItem = MetodoItemContent(metodosExtraccion, onMetodoClick)
                LazyColumn(modifier = Modifier.weight(1f), contentPadding = PaddingValues(bottom = 16.dp)) {
                    item { RituScreenHeader(title = "Métodos", onBack = { destino = ComunidadDestination.Hub }) }
                    item {
                        ComunidadIntro(
                            "En nuestras cafeterías afiliadas encontrarás V60, Chemex y espresso. Aprende qué método resalta más el origen de tu bebida.",
                        )
                    }
                    // Keyed by method name. Item's LazyItemScope receiver comes from the items
                    // lambda, and with(metodoItem) brings the renderer into scope.
                    items(
                        count = metodosExtraccion.size,
                        key = MetodoItemKeyLookup({ it.nombre }, metodosExtraccion),
                        contentType = MetodoItemContentTypeLookup(MetodoItemNullContentType, metodosExtraccion),
                    ) { index ->
                        with(metodoItem) { Item(index) }
                    }
                }
                ComunidadPedirRegalarBar(onPedir = onPedir, onRegalar = onRegalar)
            }
        }
    }
}

/**
 * An extension on LazyListScope, so the hub can add news rows inline among its other items. It
 * reads the file-level noticiasCafe list.
 */
private fun LazyListScope.noticiasItems(onNoticiaClick: (NoticiaCafe) -> Unit) {
    // ItemKeyAt works on Any?, so the key function casts each element back to NoticiaCafe, which
    // every element of noticiasCafe is.
    val claveNoticia = ItemKeyAt({ (it as NoticiaCafe).id }, noticiasCafe)
    // The !! below turns ItemKeyAt's Any? into the non-null key the lazy list needs. id is a
    // non-null String, so the key is never null.
    items(
        count = noticiasCafe.size,
        key = { index -> claveNoticia(index)!! },
        contentType = ItemContentTypeAt(ContentTypeNull, noticiasCafe),
    ) { index ->
        val noticia = noticiasCafe[index]
        // Tapping opens the story's detail page. The card stacks a banner, the category, the title
        // and the summary.
        ComunidadPressableCard(
            onClick = { onNoticiaClick(noticia) },
            modifier = Modifier.padding(horizontal = 20.dp, vertical = 6.dp),
        ) {
            // A 72dp banner painted left to right with the story's colors. The detail page
            // repaints the same colors as a taller diagonal gradient.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(72.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .background(Brush.horizontalGradient(noticia.gradiente)),
            )
            Spacer(Modifier.height(10.dp))
            // The category appears as gold tag text, for example "ORIGEN".
            ComunidadTag(noticia.categoria)
            Spacer(Modifier.height(4.dp))
            Text(
                text = noticia.titulo,
                color = ComunidadColors.textPrimary,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = plusJakartaSans,
            )
            // The summary sets no maxLines, so long text wraps onto further lines.
            Text(
                text = noticia.resumen,
                color = ComunidadColors.textSecondary,
                fontSize = 13.sp,
                fontFamily = plusJakartaSans,
            )
        }
    }
}

/** Farmer story card for the horizontal "Historias de origen" row. */
@Composable
private fun AgricultorMiniCard(agricultor: AgricultorCard, onClick: () -> Unit) {
    // The fixed 150dp width gives every card in the row the same size. Long names and places are
    // cut with an ellipsis below.
    ComunidadPressableCard(onClick = onClick, modifier = Modifier.width(150.dp)) {
        // A 48dp circle filled with the card's diagonal gradient, with the initials centred in
        // white on top.
        Box(
            modifier = Modifier
                .size(48.dp)
                .clip(CircleShape)
                .background(Brush.linearGradient(agricultor.avatarGradient)),
            contentAlignment = Alignment.Center,
        ) {
            Text(agricultor.iniciales, color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.Bold, fontFamily = plusJakartaSans)
        }
        Spacer(Modifier.height(10.dp))
        // A single line with an ellipsis keeps every card in the row the same height, whatever the
        // name's length.
        Text(
            text = agricultor.nombre,
            color = ComunidadColors.textPrimary,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = plusJakartaSans,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        Text(
            text = agricultor.ubicacion,
            color = ComunidadColors.textSecondary,
            fontSize = 11.sp,
            fontFamily = plusJakartaSans,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        Spacer(Modifier.height(8.dp))
        // The badge uses the shared gold tag style, the same text that opens the detail page's
        // label.
        ComunidadTag(agricultor.badge)
    }
}

/**
 * A thin wrapper that brings RegionCardContent into scope, so the card's ColumnScope receiver
 * reaches Content().
 */
@Composable
private fun ColumnScope.ComunidadProcedenciaCardBody(region: RegionProcedencia) {
    // A new RegionCardContent is built on each call; it only holds the region to draw.
    with(RegionCardContent(region)) { Content() }
}

/**
 * A hub summary card for a sub-section, with a gold label, bold title and grey text inside a
 * pressable card.
 */
@Composable
private fun ComunidadSeccionCard(etiqueta: String, titulo: String, texto: String, onClick: () -> Unit) {
    ComunidadPressableCard(
        onClick = onClick,
        modifier = Modifier.padding(horizontal = 20.dp, vertical = 6.dp),
    ) {
        ComunidadTag(etiqueta)
        Spacer(Modifier.height(6.dp))
        Text(titulo, color = ComunidadColors.textPrimary, fontSize = 17.sp, fontWeight = FontWeight.Bold, fontFamily = plusJakartaSans)
        Spacer(Modifier.height(4.dp))
        Text(texto, color = ComunidadColors.textSecondary, fontSize = 13.sp, fontFamily = plusJakartaSans)
    }
}

/**
 * The shared gold tag style. The region and method cards repeat the same values inline.
 */
@Composable
private fun ComunidadTag(texto: String) {
    Text(
        text = texto,
        color = ComunidadColors.tagGold,
        fontSize = 11.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = plusJakartaSans,
        letterSpacing = 0.8.sp,
    )
}

/**
 * A section heading in the hub. The 18dp top padding separates it from the block above.
 */
@Composable
private fun ComunidadLabel(texto: String) {
    Text(
        text = texto,
        modifier = Modifier.padding(start = 20.dp, top = 18.dp, end = 20.dp, bottom = 8.dp),
        color = ComunidadColors.textPrimary,
        fontSize = 11.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = plusJakartaSans,
        letterSpacing = 1.sp,
    )
}

/**
 * The intro paragraph under each list header. It has no top padding because it follows the header
 * directly.
 */
@Composable
private fun ComunidadIntro(texto: String) {
    Text(
        text = texto,
        modifier = Modifier.padding(start = 20.dp, end = 20.dp, bottom = 16.dp),
        color = ComunidadColors.textSecondary,
        fontSize = 15.sp,
        lineHeight = 21.sp,
        fontFamily = plusJakartaSans,
    )
}

/**
 * The ColumnScope receiver lets the LazyColumn take weight(1f), leaving the action bar below at
 * its own height. The caller returns right after this call.
 */
@Composable
private fun ColumnScope.ComunidadDetalleView(
    detalle: ComunidadDetalle,
    onVolver: () -> Unit,
    onPedir: () -> Unit,
    onRegalar: () -> Unit,
) {
    // Mirrors the list branches: scrolling content above and a fixed bar below.
    LazyColumn(modifier = Modifier.weight(1f), contentPadding = PaddingValues(bottom = 16.dp)) {
        // The header shows the section name, for example "Procedencia" or "Historias del café".
        // Back runs onVolver, which clears detalle in the screen.
        item { RituScreenHeader(title = detalle.seccion, onBack = onVolver) }
        item {
            Column(modifier = Modifier.padding(horizontal = 24.dp)) {
                // Regions and methods pass null and get no banner. Farmer and news pages get a
                // 120dp diagonal gradient followed by a 16dp gap.
                detalle.gradiente?.let { colores ->
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(120.dp)
                            .clip(RoundedCornerShape(16.dp))
                            .background(Brush.linearGradient(colores)),
                    )
                    Spacer(Modifier.height(16.dp))
                }
                // The label is, for example, "MÉTODO" or a badge joined with a place.
                ComunidadTag(detalle.etiqueta)
                Spacer(Modifier.height(8.dp))
                Text(
                    text = detalle.titulo,
                    color = ComunidadColors.textPrimary,
                    fontSize = 20.sp,
                    lineHeight = 26.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = plusJakartaSans,
                )
                Spacer(Modifier.height(12.dp))
                // Region and method bodies contain a double line break, which shows as a blank
                // line between the short text and the long text.
                Text(
                    text = detalle.detalle,
                    color = ComunidadColors.textSecondary,
                    fontSize = 15.sp,
                    lineHeight = 22.sp,
                    fontFamily = plusJakartaSans,
                )
            }
        }
    }
    // The bar receives the probarLabel and onProbar built when the card was tapped, so its button
    // launches the filter for the item shown.
    ComunidadAprendeActionBar(
        probarLabel = detalle.probarLabel,
        onProbar = detalle.onProbar,
        onPedir = onPedir,
        onRegalar = onRegalar,
    )
}
