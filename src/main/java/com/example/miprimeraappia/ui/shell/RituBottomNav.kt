/*
 * Draws a bottom navigation bar made of a white column with a top divider, a fixed-height row of
 * items built from rituNavItems, and a spacer for the system navigation bar inset. The bar keeps
 * no selection state. It compares the caller's selectedTab with each item's tab and reports taps
 * through onTabSelect, so the caller must feed the new tab back in to change the highlight. Each
 * item stacks an icon, an optional red count badge and a label. Selection is shown only by
 * swapping outline icons for filled ones.
 */
package com.example.miprimeraappia.ui.shell

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ruptivo.ritu.R
import com.example.miprimeraappia.ui.theme.plusJakartaSans

/**
 * Used both as the label text color and as the tint for single-color icons, so labels look the
 * same whether selected or not.
 */
private val RituNavColor = Color(0xFF121721)
private val RituNavBorderColor = Color(0xFFE6E8EC)

private val RituNavIconSize = 24.dp

private val RituNavBarHeight = 56.dp

@Composable
fun RituBottomNav(
  selectedTab: RituTab,
  onTabSelect: (RituTab) -> Unit,
  /** Badge on the "Ordenes" tab. 0 hides it. */
  badgeCount: Int = 0
) {
  Column(
    modifier = Modifier
      .fillMaxWidth()
      .background(Color.White),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    HorizontalDivider(thickness = 1.dp, color = RituNavBorderColor)

    Row(
      modifier = Modifier
        .fillMaxWidth()
        .height(RituNavBarHeight)
        .padding(horizontal = 8.dp),
      horizontalArrangement = Arrangement.SpaceEvenly,
      verticalAlignment = Alignment.CenterVertically
    ) {
      rituNavItems.forEach { item ->
        val selected = selectedTab == item.tab
        // Each item gets weight 1f, so the items split the row width equally after the 8dp side
        // padding. Only the Ordenes item receives badgeCount; every other item gets 0 and never
        // shows a badge.
        RituNavItem(
          modifier = Modifier.weight(1f),
          item = item,
          selected = selected,
          badgeCount = if (item.tab == RituTab.Ordenes) badgeCount else 0,
          onClick = { onTabSelect(item.tab) }
        )
      }
    }

    // Bottom inset for the system navigation bar.
    Spacer(Modifier.navigationBarsPadding())
  }
}

@Composable
private fun RituNavItem(
  modifier: Modifier = Modifier,
  item: NavItem,
  selected: Boolean,
  badgeCount: Int = 0,
  onClick: () -> Unit
) {
  // remember keeps one interaction source across recompositions. Because indication is null, a tap
  // shows no ripple, and the only visible response is the icon change after the caller updates
  // selectedTab.
  val interactionSource = remember { MutableInteractionSource() }
  Column(
    modifier = modifier
      .clickable(interactionSource = interactionSource, indication = null, onClick = onClick)
      .padding(vertical = 2.dp),
    horizontalAlignment = Alignment.CenterHorizontally,
    verticalArrangement = Arrangement.spacedBy(4.dp)
  ) {
    // Icon + badge overlay
    Box(contentAlignment = Alignment.TopStart) {
      RituNavIcon(
        tab = item.tab,
        selected = selected,
        contentDescription = item.label,
        modifier = Modifier.size(RituNavIconSize)
      )
      // Zero or negative counts hide the badge. For example, 3 draws "3" in a 14dp circle, while
      // 12 draws "9+" in a 16dp circle that is widened for two characters. The badge sits at the
      // icon's top end, nudged 4dp right and 2dp up.
      if (badgeCount > 0) {
        Box(
          modifier = Modifier
            .align(Alignment.TopEnd)
            .offset(x = 4.dp, y = (-2).dp)
            .size(if (badgeCount > 9) 16.dp else 14.dp)
            .clip(CircleShape)
            .background(Color(0xFFE53935)),
          contentAlignment = Alignment.Center
        ) {
          Text(
            text = if (badgeCount > 9) "9+" else badgeCount.toString(),
            color = Color.White,
            fontSize = 8.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = plusJakartaSans
          )
        }
      }
    }
    Text(
      text = item.label,
      color = RituNavColor,
      fontSize = 12.sp,
      fontWeight = FontWeight.Medium,
      fontFamily = plusJakartaSans,
      lineHeight = 14.sp
    )
  }
}

@Composable
private fun RituNavIcon(
  tab: RituTab,
  selected: Boolean,
  contentDescription: String?,
  modifier: Modifier = Modifier
) {
  // The selected Ordenes icon is handled first because its filled drawable keeps its own colors.
  // The early return stops the tinted Icon below from also drawing.
  if (tab == RituTab.Ordenes && selected) {
    // Multicolor drawable: drawn with its own colors, no tint.
    Icon(
      painter = painterResource(R.drawable.ic_nav_pedidos_filled),
      contentDescription = contentDescription,
      modifier = modifier,
      tint = Color.Unspecified
    )
    return
  }

  // This when has no else branch, so adding a RituTab value will not compile until a branch for it
  // is added here.
  val resId = when (tab) {
    RituTab.Home -> if (selected) R.drawable.ic_nav_home_filled else R.drawable.ic_nav_home_outline
    RituTab.Descubre -> if (selected) R.drawable.ic_nav_descubre_filled else R.drawable.ic_nav_descubre_outline
    // This branch only runs when Ordenes is not selected, since the selected case returned above,
    // so the outline drawable is always the right one.
    RituTab.Ordenes -> R.drawable.ic_nav_pedidos_outline
    RituTab.Perfil -> if (selected) R.drawable.ic_nav_perfil_filled else R.drawable.ic_nav_perfil_outline
  }

  Icon(
    painter = painterResource(resId),
    contentDescription = contentDescription,
    modifier = modifier,
    tint = RituNavColor
  )
}
