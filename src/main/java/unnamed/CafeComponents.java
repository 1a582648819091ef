/*
 * Builds a café-finder screen and the smaller composables it is made from, using androidx.compose
 * layout classes. CafeFilterScreen keeps every filter value in its own state object (search text,
 * view mode, category, method, section, type, tags, distance, rating, location switch, label,
 * sheet open). From these it derives an active-filter count and a filtered, ordered copy of the
 * café list, then hands that list to CafeList or CafeMap and, while the sheet is open, to
 * FilterSheet together with callbacks that write back into the same state objects. Each composable
 * ORs two or three bits per parameter into a dirty mask built from its changed argument, and it
 * skips its body only when that mask matches an all-unchanged pattern and composer.s() returns
 * true. It then stores its arguments and the original changed value on the object returned by
 * composer.V(), when that object is not null.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Abstract and made only of static members, so every composable and reader is called as
 * CafeComponents.X without creating an instance.
 */
public abstract class CafeComponents {
    public static final int stable;

    static {
        stable = 0;
        // The results of these three go6.d calls are discarded. The first two arguments reappear
        // in EmptyState, in its box modifier and as hintColor.
        go6.d(4294440432L);
        go6.d(4285231744L);
        go6.d(4293322988L);
    }

    /**
     * Draws text followed by a "✕" glyph inside a rounded row, with onRemove attached only to the
     * glyph. Tapping the text itself triggers nothing.
     */
    public static final void TagWithRemove(String text, ou1 onRemove, kj0 parent, int changed) {
        pj0 composer = parent.p(-1011514848);
        // Two bits are reserved for text (4 or 2) and two for onRemove (32 or 16). For example, a
        // true text check and a false onRemove check give changed | 20.
        int dirty = changed | (composer.J(text) ? 4 : 2) | (composer.k(onRemove) ? 32 : 16);
        // Mask 0x13 keeps bit 0, bit 1 and bit 4, and 18 means both parameter checks gave their
        // low value. With the example value 20 the masked value is 16, so the body runs. With 2|16
        // = 18 it can be skipped.
        if ((dirty & 0x13) == 18 && composer.s()) {
            composer.w();
        } else {
            ew4 shape = fw4.b(20.0F);
            cf3 base = cf3.a;
            df3 tagModifier = androidx.compose.foundation.layout.c.h(androidx.compose.foundation.a.b(yc2.l(base, shape), re0.j, c90.n),
                    10.0F, 5.0F, 6.0F, 5.0F);
            kw4 rowPolicy = jw4.b(new an(4.0F, true, cn.a), f7.k, composer, 54);
            // The same emission sequence is repeated for every container in this file. It reads
            // composer.P and composer.Q(), materializes the modifier, calls r(), then branches on
            // composer.O between l(factory) and A(), and finally writes the policy, locals, hash
            // and modifier through qc5.c. A matching T(true) (I() in CafeFilterScreen) closes the
            // container after its children.
            int hash = composer.P;
            w44 locals = composer.Q();
            df3 materialized = ux1.E(composer, tagModifier);
            cj0.i.getClass();
            kk0 factory = bj0.b;
            composer.r();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.A();
            }
            qc5.c(composer, bj0.e, rowPolicy);
            qc5.c(composer, bj0.d, locals);
            oe setHash = bj0.f;
            // The hash is written only when composer.O is set or ch2.n finds the stored slot value
            // different from hash, so an unchanged hash causes no write.
            if (composer.O || !ch2.n(composer.f(), hash)) {
                ho4.p(hash, composer, hash, setHash);
            }
            qc5.c(composer, bj0.c, materialized);
            q06 typography = rz5.a;
            long fontSize = uc5.f(10);
            long textColor = pe0.c;
            kw0 fontFamily = dn5.a;
            // dirty & 0xe copies the text slot bits into ds5.b's first slot. 0xd80 sets both bits
            // of slots 2 and 3, which receive textColor and fontSize, values that are fixed here.
            ds5.b(text, null, textColor, fontSize, null, null, fontFamily, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    dirty & 0xe | 0xd80, 0, 130994);
            long closeSize = uc5.f(10);
            long closeColor = pe0.b(0.75F, textColor);
            // 3462 is 0xd86: 0x6 marks the literal glyph in slot 0 and 0xd80 covers slots 2 and 3.
            // The modifier slot gets no bits because it carries onRemove.
            ds5.b("\u2715", androidx.compose.foundation.a.f(base, false, null, onRemove, 7), closeColor, closeSize, null,
                    null, fontFamily, 0L, null, 0L, 0, false, 0, 0, null, composer, 3462, 0, 130992);
            // Closes the row opened by r(). Text and glyph are its only two children.
            composer.T(true);
        }
        // The stored object receives the caller's original changed value, not dirty, so a repeated
        // call recomputes its own parameter bits.
        ai4 scope = composer.V();
        if (scope != null) {
            scope.d = new bl0(text, onRemove, changed, 2);
        }
    }

    /**
     * Wraps its content in a full-width surface that is clickable through onFilterClick, passing
     * every filter value and callback into the yh1 content.
     */
    public static final void FilterButton(uv3 type, Set selectedTags, eh1 sortOrder, hh1 mood, boolean hasLocation,
            ou1 onFilterClick, ou1 onSortChange, qu1 onSelectedTagsChange, ou1 onMoodChange, ou1 onOpenMoodFilter,
            kj0 parent, int changed) {
        pj0 composer = parent.p(1862300606);
        // Only the first five parameters are checked. Mask 0x12492493 must equal 0x12492492, and
        // the five low results can supply at most 2|16|128|1024|8192 = 9362. The bits 0x10000,
        // 0x80000, 0x400000, 0x2000000 and 0x10000000 for the five callback slots must already be
        // in changed for a skip. A null type is checked as -1, so it never throws.
        if (((changed | (composer.h(type == null ? -1 : type.ordinal()) ? 4 : 2) | (composer.k(selectedTags) ? 32 : 16)
                | (composer.h(sortOrder.ordinal()) ? 256 : 128) | (composer.h(mood.ordinal()) ? 2048 : 1024)
                | (composer.c(hasLocation) ? 16384 : 8192)) & 0x12492493) == 306783378 && composer.s()) {
            composer.w();
        } else {
            // onFilterClick is used twice: once in the outer modifier chain and once inside the
            // yh1 content instance.
            tl5.a(androidx.compose.foundation.a.f(androidx.compose.foundation.layout.d.d(cf3.a, 1.0F), false, null,
                    onFilterClick, 7), fw4.b(14.0F), pe0.b(0.55F, re0.k), 0L, 0.0F, 0.0F, lf6.j(pe0.b(0.22F, re0.m)),
                    kv0.B(-26225789, new yh1(onFilterClick, type, hasLocation, sortOrder, onMoodChange, mood,
                            onOpenMoodFilter, selectedTags, onSortChange, onSelectedTagsChange), composer),
                    composer, 12582912, 56);
        }
        // yh1 is built here with eleven arguments, including changed, while the content above used
        // a ten-argument yh1 without it.
        ai4 scope = composer.V();
        if (scope != null) {
            scope.d = new yh1(type, selectedTags, sortOrder, mood, hasLocation, onFilterClick, onSortChange,
                    onSelectedTagsChange, onMoodChange, onOpenMoodFilter, changed);
        }
    }

    /**
     * Shows a title, a hint and one button inside a rounded box stretched from the caller's
     * modifier. noGps picks between the retry set and the clear-search set of texts and callbacks.
     */
    public static final void EmptyState(boolean noGps, ou1 onReload, ou1 onClearSearch, df3 modifier, kj0 parent,
            int changed) {
        pj0 composer = parent.p(-226267);
        // noGps, onReload and onClearSearch take slots 0 to 2. The modifier slot (0xc00) is never
        // checked here, so it only comes from changed.
        int dirty = changed | (composer.c(noGps) ? 4 : 2) | (composer.k(onReload) ? 32 : 16)
                | (composer.k(onClearSearch) ? 256 : 128);
        // 0x493 must equal 1170 (0x492), so skipping needs the three low results 2, 16 and 128
        // plus bit 0x400 for modifier from the caller.
        if ((dirty & 0x493) == 1170 && composer.s()) {
            composer.w();
        } else {
            df3 boxModifier = androidx.compose.foundation.layout.c.e(androidx.compose.foundation.a.b(yc2.l(androidx.compose.foundation.layout.d.d(modifier,
                    1.0F), fw4.b(20.0F)), go6.d(4294440432L), c90.n), 20.0F);
            tx centerHorizontally = f7.n;
            lf0 columnPolicy = jf0.a(dn.c, centerHorizontally, composer, 48);
            int hash = composer.P;
            w44 locals = composer.Q();
            df3 materialized = ux1.E(composer, boxModifier);
            cj0.i.getClass();
            kk0 factory = bj0.b;
            composer.r();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.A();
            }
            qc5.c(composer, bj0.e, columnPolicy);
            qc5.c(composer, bj0.d, locals);
            oe setHash = bj0.f;
            if (composer.O || !ch2.n(composer.f(), hash)) {
                ho4.p(hash, composer, hash, setHash);
            }
            qc5.c(composer, bj0.c, materialized);
            // The Spanish texts read "No cafés nearby" when noGps is true and "No results"
            // otherwise.
            String title = noGps ? "No hay caf\u00e9s cerca" : "Sin resultados";
            q06 typography = rz5.a;
            ur1 titleWeight = ur1.l;
            long titleSize = uc5.f(16);
            long titleColor = re0.j;
            kw0 fontFamily = dn5.a;
            ds5.b(title, null, titleColor, titleSize, null, titleWeight, fontFamily, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, 199680, 0, 130962);
            // The hint says to check the connection and retry when noGps is true, and to try
            // another filter or clear the search otherwise.
            String hint = noGps ? "Revisa tu conexi\u00f3n y vuelve a intentar para ver las cafeter\u00edas."
                    : "Prueba otro filtro o limpia la b\u00fasqueda.";
            long hintSize = uc5.f(13);
            long hintColor = go6.d(4285231744L);
            long lineHeight = uc5.f(18);
            cf3 base = cf3.a;
            ds5.b(hint, androidx.compose.foundation.layout.c.i(base, 0.0F, 8.0F, 0.0F, 0.0F, 13), hintColor, hintSize,
                    null, null, fontFamily, 0L, new yp5(3), lineHeight, 0, false, 0, 0, null, composer, 3504, 6, 129456);
            xc6.a(composer, androidx.compose.foundation.layout.d.f(base, 14.0F));
            // Each branch opens its own K key (1425938853 or 1426022553) and closes it with
            // T(false), so the two buttons never share a group.
            if (noGps) {
                composer.K(1425938853);
                // dirty & 0x70 keeps onReload's bits in slot 1, vt4.b's callback position, and 6
                // marks the literal label in slot 0. A true onReload check gives 0x20|6 = 38.
                vt4.b("Reintentar", onReload, null, false, false, 0L, composer, dirty & 0x70 | 6, 60);
                composer.T(false);
            } else {
                composer.K(1426022553);
                // onClearSearch's bits sit at 0x80/0x100. Shifting right by 3 moves them to slot
                // 1: a true check gives 256 >> 3 = 32, then 32|6 = 38, the same layout as the
                // retry branch.
                vt4.b("Limpiar b\u00fasqueda", onClearSearch, null, false, false, 0L, composer, dirty >> 3 & 0x70 | 6,
                        60);
                composer.T(false);
            }
            composer.T(true);
        }
        ai4 scope = composer.V();
        if (scope != null) {
            // The yl object receives noGps, both callbacks, the modifier and the original changed
            // value.
            scope.d = new yl(noGps, onReload, onClearSearch, modifier, changed);
        }
    }

    /**
     * Prepares the filter sheet: it creates its sheet state, splits the type and tag enums into
     * groups, and passes everything, including resultCount and the reset action, into the sh1
     * content shown by xe3.a. onDismiss is given to xe3.a directly and again inside the content.
     */
    public static final void FilterSheet(uv3 type, Set selectedTags, eh1 distance, hh1 rating, boolean locationEnabled,
            int activeCount, int resultCount, ou1 onDismiss, qu1 onTypeChange, qu1 onTagToggle, qu1 onDistanceChange,
            qu1 onRatingChange, qu1 onLocationToggle, ou1 onReset, kj0 parent, int changed) {
        pj0 composer = parent.p(436673323);
        // The first seven parameters fill slots 0 to 6 of dirty. The remaining callback slots of
        // that word (onDismiss, onTypeChange, onTagToggle at 0x1c00000, 0xe000000, 0x70000000) are
        // never checked and come only from changed.
        int dirty = changed | (composer.h(type == null ? -1 : type.ordinal()) ? 4 : 2)
                | (composer.k(selectedTags) ? 32 : 16) | (composer.h(distance.ordinal()) ? 256 : 128)
                | (composer.h(rating.ordinal()) ? 2048 : 1024) | (composer.c(locationEnabled) ? 16384 : 8192)
                | (composer.h(activeCount) ? 131072 : 65536) | (composer.h(resultCount) ? 1048576 : 524288);
        // Of the second word's four slots, only onLocationToggle (slot 2) is checked. 0xc36 fixes
        // slots 0, 1 and 3, so onDistanceChange, onRatingChange and onReset never force a new
        // body. A false check gives 0xcb6, which masked by 0x493 is 1170.
        int dirtyExtra = (composer.k(onLocationToggle) ? 256 : 128) | 0xc36;
        // Skipping requires both words to match. CafeFilterScreen passes 918552576 (0x36c00000),
        // which sets both bits of slots 7, 8 and 9, so the first word can reach 0x12492492 when
        // all seven checks are low.
        if ((dirty & 0x12492493) == 306783378 && (dirtyExtra & 0x493) == 1170 && composer.s()) {
            composer.w();
        } else {
            x85 sheetState = xe3.f(6, 2, composer);
            // hasFilters follows activeCount alone, so a caller that passes 0 gets false even when
            // values differ from their defaults.
            boolean hasFilters = activeCount > 0;
            td1 typeEntries = uv3.l;
            typeEntries.getClass();
            // Same grouping call as in OptionGroups, applied to every uv3.l entry. Five types give
            // rows of 2, 2 and 1.
            ArrayList typeRows = ie0.G0(typeEntries, 2, 2);
            td1 tagEntries = tx4.n;
            // Both groups come from tx4.n with the argument 3, one through ie0.x0 and one through
            // ie0.l0, and are wrapped in a two-element list.
            List tagGroups = g65.L(new List[]{ie0.x0(tagEntries, 3), ie0.l0(tagEntries, 3)});
            long mutedColor = pe0.b(0.58F, pe0.c);
            xe3.a(onDismiss, null, sheetState, 0.0F, null, re0.j, 0L, 0L, ux1.e, null, null,
                    kv0.B(-1825022546,
                    new sh1(resultCount, onDismiss, hasFilters, onReset, activeCount, distance, locationEnabled,
                            onDistanceChange, onLocationToggle, mutedColor, rating, onRatingChange, typeRows, type,
                            onTypeChange, tagGroups, selectedTags, onTagToggle), composer), composer,
                    805306374, 3546);
        }
        ai4 scope = composer.V();
        if (scope != null) {
            scope.d = new th1(type, selectedTags, distance, rating, locationEnabled, activeCount, resultCount, onDismiss,
                    onTypeChange, onTagToggle, onDistanceChange, onRatingChange, onLocationToggle, onReset, changed);
        }
    }

    /**
     * Lays out options as a column of rows. Each option becomes an OptionChip with equal weight,
     * labelled by labelOf and selected when ch2.n matches it to selectedId.
     */
    public static final void OptionGroups(List options, Object selectedId, qu1 labelOf, boolean enabled,
            qu1 optionClick, kj0 parent, int changed, int defaults) {
        pj0 composer = parent.p(-705505365);
        int dirtyBase = changed | (composer.k(options) ? 4 : 2) | (composer.J(selectedId) ? 32 : 16);
        // Bit 8 of defaults belongs to the fourth parameter, enabled. When it is set, the passed
        // value is ignored and replaced with true.
        int enabledDefault = defaults & 8;
        int dirtyEnabled;
        if (enabledDefault != 0) {
            // 0xc00 fills both bits of the enabled slot, so its 0x400 test bit in mask 0x2493 is
            // always satisfied when the default is used.
            dirtyEnabled = dirtyBase | 0xc00;
        } else {
            dirtyEnabled = dirtyBase | (composer.c(enabled) ? 2048 : 1024);
        }
        int dirty = dirtyEnabled | (composer.k(optionClick) ? 16384 : 8192);
        // 9362 is 0x2492: options 2, selectedId 16, enabled 1024, optionClick 8192, plus bit 0x80
        // for labelOf. labelOf is never checked, so that bit must come from changed.
        if ((dirty & 0x2493) == 9362 && composer.s()) {
            composer.w();
        } else {
            // The default is applied only after the skip test, because a skipped call never reads
            // enabled.
            if (enabledDefault != 0) {
                enabled = true;
            }
            cn alignment;
            lf0 columnPolicy = jf0.a(new an(8.0F, true, alignment = cn.a), f7.m, composer, 6);
            int hash = composer.P;
            w44 locals = composer.Q();
            cf3 base = cf3.a;
            df3 materialized = ux1.E(composer, base);
            cj0.i.getClass();
            kk0 factory = bj0.b;
            composer.r();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.A();
            }
            qc5.c(composer, bj0.e, columnPolicy);
            qc5.c(composer, bj0.d, locals);
            oe setHash = bj0.f;
            if (composer.O || !ch2.n(composer.f(), hash)) {
                ho4.p(hash, composer, hash, setHash);
            }
            qc5.c(composer, bj0.c, materialized);
            composer.K(1784685731);
            // getClass() on a null options list throws a NullPointerException before any row is
            // emitted.
            options.getClass();
            // Options are laid out two per row
            ArrayList rows = ie0.G0(options, 2, 2);
            int rowCount = rows.size();
            int rowIndex = 0;
            // rowIndex is incremented before the row is used, so the loop covers indices 0 to
            // rowCount-1 with no extra check.
            while (rowIndex < rowCount) {
                Object rowItem = rows.get(rowIndex);
                rowIndex++;
                List row = (List) rowItem;
                df3 rowModifier = androidx.compose.foundation.layout.d.d(base, 1.0F);
                kw4 rowPolicy = jw4.b(new an(8.0F, true, alignment), f7.j, composer, 6);
                int rowHash = composer.P;
                w44 rowLocals = composer.Q();
                df3 rowMaterialized = ux1.E(composer, rowModifier);
                cj0.i.getClass();
                kk0 rowFactory = bj0.b;
                composer.r();
                if (composer.O) {
                    composer.l(rowFactory);
                } else {
                    composer.A();
                }
                qc5.c(composer, bj0.e, rowPolicy);
                qc5.c(composer, bj0.d, rowLocals);
                oe rowSetHash = bj0.f;
                if (composer.O || !ch2.n(composer.f(), rowHash)) {
                    ho4.p(rowHash, composer, rowHash, rowSetHash);
                }
                qc5.c(composer, bj0.c, rowMaterialized);
                // Each row opens group 1831246635 for its chips and closes it with T(false) right
                // after the for loop.
                composer.K(1831246635);
                for (Object option : row) {
                    String label = (String) labelOf.invoke(option);
                    boolean isSelected = ch2.n(option, selectedId);
                    // Every chip gets weight 1 with fill set, so two chips share a row evenly and
                    // a lone chip takes half the row next to the filler below.
                    LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
                    // The click lambda is rebuilt when optionClick's bits show a change (0xe000
                    // equal to 16384) or composer.k(option) is true. Otherwise the stored xl is
                    // passed again.
                    boolean clickChanged = (dirty & 0xe000) == 16384 | composer.k(option);
                    Object onClick = composer.f();
                    if (clickChanged || onClick == jj0.a) {
                        onClick = new xl(5, optionClick, option);
                        composer.C(onClick);
                    }
                    // Shifting left by 3 moves enabled's bits from 0xc00 to 0x6000, OptionChip's
                    // enabled slot. With the default, 0xc00 << 3 = 0x6000, so OptionChip skips its
                    // own enabled check. Its first four slots get 0 and are checked there.
                    OptionChip(label, isSelected, (ou1) onClick, element, enabled, composer, dirty << 3 & 0xe000, 0);
                }
                composer.T(false);
                // A lone option keeps half width by filling the other half
                if (row.size() == 1) {
                    composer.K(1831259413);
                    xc6.a(composer, new LayoutWeightElement(1.0F, true));
                } else {
                    composer.K(902258856);
                }
                composer.T(false);
                composer.T(true);
            }
            // T(false) closes group 1784685731 opened before the loop, and T(true) closes the
            // column opened by r().
            composer.T(false);
            composer.T(true);
        }
        ai4 scope = composer.V();
        if (scope != null) {
            scope.d = new bi1(options, selectedId, labelOf, enabled, optionClick, changed, defaults);
        }
    }

    /**
     * Stacks a row (16-unit tinted icon plus label) above caller-supplied content in a column with
     * 10-unit spacing.
     */
    public static final void InfoRow(r82 icon, String label, vh0 content, kj0 parent, int changed) {
        pj0 composer = parent.p(1471224269);
        int dirty = changed | (composer.J(icon) ? 4 : 2);
        // Only the icon is checked. 146 (0x92) also needs bit 0x10 for label and 0x80 for content,
        // and those bits come from changed.
        if ((dirty & 0x93) == 146 && composer.s()) {
            composer.w();
        } else {
            cn alignment;
            lf0 columnPolicy = jf0.a(new an(10.0F, true, alignment = cn.a), f7.m, composer, 6);
            int hash = composer.P;
            w44 locals = composer.Q();
            cf3 base = cf3.a;
            df3 materialized = ux1.E(composer, base);
            cj0.i.getClass();
            kk0 factory = bj0.b;
            composer.r();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.A();
            }
            // The setter constants and factory are kept in locals because the nested row below
            // repeats the emission sequence with the same values.
            oe setPolicy = bj0.e;
            qc5.c(composer, setPolicy, columnPolicy);
            oe setLocals = bj0.d;
            qc5.c(composer, setLocals, locals);
            oe setHash = bj0.f;
            if (composer.O || !ch2.n(composer.f(), hash)) {
                ho4.p(hash, composer, hash, setHash);
            }
            oe setModifier = bj0.c;
            qc5.c(composer, setModifier, materialized);
            kw4 rowPolicy = jw4.b(new an(8.0F, true, alignment), f7.k, composer, 54);
            int rowHash = composer.P;
            w44 rowLocals = composer.Q();
            df3 rowMaterialized = ux1.E(composer, base);
            composer.r();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.A();
            }
            qc5.c(composer, setPolicy, rowPolicy);
            qc5.c(composer, setLocals, rowLocals);
            if (composer.O || !ch2.n(composer.f(), rowHash)) {
                ho4.p(rowHash, composer, rowHash, setHash);
            }
            qc5.c(composer, setModifier, rowMaterialized);
            long iconTint = re0.m;
            // dirty & 0xe passes the icon's bits into slot 0, and 0x1b0 fills slots 1 and 2. A
            // true icon check gives 4|0x1b0 = 436.
            v72.a(icon, null, androidx.compose.foundation.layout.d.k(base, 16.0F), iconTint, composer,
                    dirty & 0xe | 0x1b0, 0);
            q06 typography = rz5.a;
            ur1 labelWeight = ur1.f;
            long fontSize = uc5.f(13);
            ds5.b(label, null, pe0.c, fontSize, null, labelWeight, dn5.a, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    200070, 0, 130962);
            // This T(true) closes the inner row, so the content call below becomes the column's
            // second child, not a third item in the row.
            composer.T(true);
            Integer contentChanged = 54;
            // content.b receives nf0.a, the composer and the flags 54.
            content.b(nf0.a, composer, contentChanged);
            composer.T(true);
        }
        ai4 scope = composer.V();
        if (scope != null) {
            // The ql class is also used by SearchField. Here it receives 6 as its second argument,
            // and SearchField passes 7.
            scope.d = new ql(changed, 6, icon, label, content);
        }
    }

    /**
     * Emits a grid from rq2.a whose items come from a uh1 instance built from cafes, noCafes, the
     * two callbacks, the coordinates and the Context. The other list, selection and section
     * parameters are only used when storing the arguments at the end.
     */
    public static final void CafeList(List cafes, List savedCafes, List featuredCafes, String selectedId,
            ou1 onSelectionClear, uv3 selectedType, dh1 section, boolean noCafes, ou1 onRetry, ou1 onClearSearch,
            Double userLat, Double userLng, df3 modifier, kj0 parent, int changed, int changed1) {
        pj0 composer = parent.p(-1830365552);
        int dirty;
        // A parameter is checked only when the caller left its slot bits at zero. Nonzero bits
        // from the caller are trusted as they are, which is how CafeFilterScreen forwards its own
        // results.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.k(cafes) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int emptyMapBits = changed & 0x30;
        xb1 emptyMap = xb1.a;
        // Slot 1's bits are computed from xb1.a, not from the savedCafes argument.
        if (emptyMapBits == 0) {
            dirty |= composer.k(emptyMap) ? 32 : 16;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.c(noCafes) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.k(onRetry) ? 536870912 : 268435456;
        }
        int dirtyExtra;
        if ((changed1 & 6) == 0) {
            dirtyExtra = (composer.k(onClearSearch) ? 4 : 2) | changed1;
        } else {
            dirtyExtra = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirtyExtra |= composer.J(userLat) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirtyExtra |= composer.J(userLng) ? 256 : 128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirtyExtra |= composer.J(modifier) ? 2048 : 1024;
        }
        // 301989906 is 0x12000012. Only cafes (2), slot 1 (16), noCafes (0x2000000) and onRetry
        // (0x10000000) count in the first word, and the second word needs onClearSearch, userLat,
        // userLng and modifier at their low values (1170).
        if ((0x12000013 & dirty) == 301989906 && (dirtyExtra & 0x493) == 1170 && composer.s()) {
            composer.w();
        } else {
            Context context = (Context) composer.F(AndroidCompositionLocals_androidKt.b);
            df3 gridModifier = androidx.compose.foundation.layout.d.d(modifier, 1.0F);
            px3 padding = androidx.compose.foundation.layout.c.b(2, 88.0F);
            an spacing = new an(10.0F, true, cn.a);
            // Each term reads one slot's "changed" bit. For example, when CafeFilterScreen's
            // onRetry check was true it forwards 0x20000000, so (dirty & 0x70000000) equals
            // 536870912 and uh1 is rebuilt.
            boolean itemsChanged = composer.k(cafes) | (dirty & 0xe000000) == 67108864
                    | (dirty & 0x70000000) == 536870912 | (dirtyExtra & 0xe) == 4 | composer.k(emptyMap)
                    | (dirtyExtra & 0x70) == 32 | (dirtyExtra & 0x380) == 256 | composer.k(context);
            Object itemsContent = composer.f();
            if (itemsChanged || itemsContent == jj0.a) {
                uh1 items = new uh1(cafes, noCafes, onRetry, onClearSearch, userLat, userLng, context);
                composer.C(items);
                itemsContent = items;
            }
            // 24960 and 234 are the flags for rq2.a's own slots. The grid receives the stored uh1
            // instance as its content.
            rq2.a(gridModifier, null, padding, spacing, null, null, false, (qu1) itemsContent, composer, 24960, 234);
        }
        ai4 scope = composer.V();
        if (scope != null) {
            scope.d = new vh1(cafes, savedCafes, featuredCafes, selectedId, onSelectionClear, selectedType, section,
                    noCafes, onRetry, onClearSearch, userLat, userLng, modifier, changed, changed1);
        }
    }

    /**
     * Emits a box that holds an ot4.b map of the given cafés, optionally overlaid near the top
     * with a LocationPrompt wired to onRequestLocation.
     */
    public static final void CafeMap(df3 modifier, List cafes, Double userLat, Double userLng,
            boolean showLocationPrompt, ou1 onRequestLocation, kj0 parent, int changed) {
        pj0 composer = parent.p(-111303667);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.J(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.k(cafes) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.J(userLat) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.J(userLng) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.c(showLocationPrompt) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.k(onRequestLocation) ? 131072 : 65536;
        }
        // 74898 is 0x12492: all six parameters must report their low value (2, 16, 128, 1024,
        // 8192, 65536).
        if ((0x12493 & dirty) == 74898 && composer.s()) {
            composer.w();
        } else {
            // checkSelfPermission returns 0, Android's granted value, only when fine location
            // access is held. The result is computed on every pass through this branch and is not
            // part of dirty.
            boolean hasLocationPermission = oo0.checkSelfPermission(
                    (Context) composer.F(AndroidCompositionLocals_androidKt.b),
                    "android.permission.ACCESS_FINE_LOCATION") == 0;
            df3 mapModifier = androidx.compose.foundation.layout.d.h(androidx.compose.foundation.layout.c.i(androidx.compose.foundation.layout.c.g(androidx.compose.foundation.layout.d.b(modifier,
                    1.0F), 18.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 12.0F, 7), 360.0F, 2);
            z93 boxPolicy = i00.e(f7.a, false);
            int hash = composer.P;
            w44 locals = composer.Q();
            df3 materialized = ux1.E(composer, mapModifier);
            cj0.i.getClass();
            kk0 factory = bj0.b;
            composer.r();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.A();
            }
            qc5.c(composer, bj0.e, boxPolicy);
            qc5.c(composer, bj0.d, locals);
            oe setHash = bj0.f;
            if (composer.O || !ch2.n(composer.f(), hash)) {
                ho4.p(hash, composer, hash, setHash);
            }
            qc5.c(composer, bj0.c, materialized);
            FillElement fillMax = androidx.compose.foundation.layout.d.c;
            Object onMarkerClick = composer.f();
            // The dr(6) marker handler is created only when the slot returns jj0.a, and is reused
            // afterwards because it captures no arguments.
            if (onMarkerClick == jj0.a) {
                onMarkerClick = new dr(6);
                composer.C(onMarkerClick);
            }
            // Flags are moved into ot4.b's slots. cafes shifts from 0x30 to 0xe (a true check
            // gives 32 >> 3 = 4), userLat and userLng keep 0x380 and 0x1c00, and onRequestLocation
            // moves from 0x30000 to 0x380000. 0x30030 fixes slot 1 (fillMax) and slot 5 (the
            // stored handler).
            ot4.b(cafes, fillMax, userLat, userLng, hasLocationPermission, (qu1) onMarkerClick, onRequestLocation,
                    composer, dirty >> 3 & 0xe | 0x30030 | dirty & 0x380 | dirty & 0x1c00 | 0x380000 & dirty << 3, 0);
            if (showLocationPrompt) {
                composer.K(-1178360935);
                vx topAlignment = f7.b;
                // dirty >> 15 moves onRequestLocation's bits (0x10000/0x20000) down to
                // LocationPrompt's slot 0 (0x2/0x4).
                LocationPrompt(onRequestLocation, androidx.compose.foundation.layout.c.g(androidx.compose.foundation.layout.c.i(androidx.compose.foundation.layout.a.a.b(cf3.a,
                        topAlignment), 0.0F, 12.0F, 0.0F, 0.0F, 13), 12.0F, 0.0F, 2), composer, dirty >> 15 & 0xe);
            } else {
                composer.K(-1225261765);
            }
            // T(false) closes whichever K branch ran, and T(true) closes the box.
            composer.T(false);
            composer.T(true);
        }
        ai4 scope = composer.V();
        if (scope != null) {
            scope.d = new rh1(modifier, cafes, userLat, userLng, showLocationPrompt, onRequestLocation, changed);
        }
    }

    /**
     * Owns every filter value as state, starts two effects keyed on location settings and on
     * filter, filters and orders the café list, and lays out header, search, view selector, chips,
     * the list or map, and the filter sheet. Callbacks passed down write into the same state
     * objects, so each change triggers a new pass over this method.
     */
    public static final void CafeFilterScreen(qu1 onCardClick, List cafes, List savedCafes, List visitedCafes,
            fh1 filter, ou1 onFilterChange, List featuredCafes, String selectedId, ou1 onSelectionClear,
            String statusMessage, boolean isMenuLoading, ou1 onRetry, Double userLat, Double userLng,
            boolean needsLocationPermission, ou1 onLocationGranted, kj0 parent, int changed) {
        // A null onCardClick throws a NullPointerException here, before composer.p is reached.
        onCardClick.getClass();
        pj0 composer = parent.p(-2065247196);
        int dirtyLists = changed | (composer.k(onCardClick) ? 4 : 2) | (composer.k(cafes) ? 32 : 16)
                | (composer.k(savedCafes) ? 256 : 128);
        int dirtyVisited = dirtyLists | (composer.k(visitedCafes) ? 2048 : 1024);
        int dirtyFilter = dirtyVisited | (composer.J(filter) ? 16384 : 8192);
        int dirtyFilterChange = dirtyFilter | (composer.k(onFilterChange) ? 131072 : 65536);
        int dirty = dirtyFilterChange | (composer.k(featuredCafes) ? 1048576 : 524288)
                | (composer.J(selectedId) ? 8388608 : 4194304) | (composer.k(onSelectionClear) ? 67108864 : 33554432);
        // This word does not include changed, and isMenuLoading has no bits. Mask 0x92483 ignores
        // slot 1, so isMenuLoading never affects skipping and is only passed on when the arguments
        // are stored.
        int dirtyExtra = (composer.J(statusMessage) ? 4 : 2) | (composer.k(onRetry) ? 256 : 128)
                | (composer.J(userLat) ? 2048 : 1024) | (composer.J(userLng) ? 16384 : 8192)
                | (composer.c(needsLocationPermission) ? 131072 : 65536)
                | (composer.k(onLocationGranted) ? 1048576 : 524288);
        if ((dirty & 0x12492493) == 306783378 && (dirtyExtra & 0x92483) == 599170 && composer.s()) {
            composer.w();
        } else {
            composer.o0();
            if ((changed & 1) != 0 && !composer.a0()) {
                composer.w();
            }
            composer.U();
            Context context = (Context) composer.F(AndroidCompositionLocals_androidKt.b);
            j5 permissionContract = new j5(1);
            // grantedBits equals 1048576 exactly when composer.k(onLocationGranted) was true.
            // Several lambdas below are rebuilt on that test.
            int grantedBits = dirtyExtra & 0x380000;
            boolean grantedChanged = grantedBits == 1048576;
            Object permissionResult = composer.f();
            ij0 empty = jj0.a;
            // The nh1 result handler is replaced only when onLocationGranted's check was true or
            // the slot is empty, so yt0.u0 gets the same handler while onLocationGranted is
            // unchanged.
            if (grantedChanged || permissionResult == empty) {
                permissionResult = new nh1(0, onLocationGranted);
                composer.C(permissionResult);
            }
            j33 permissionLauncher = yt0.u0(permissionContract, (qu1) permissionResult, composer);
            // Each of the twelve states below is created only when composer.f() returns jj0.a.
            // Initial values come from filter, or from fixed values, only at creation, so a later
            // filter does not reset them here.
            Object remembered = composer.f();
            String blank = "";
            if (remembered == empty) {
                // Throws a NullPointerException when filter is null, even though only a blank
                // string is used.
                filter.getClass();
                remembered = l65.h("");
                composer.C(remembered);
            }
            bj3 searchState = (bj3) remembered;
            remembered = composer.f();
            if (remembered == empty) {
                remembered = l65.h(b96.Lista);
                composer.C(remembered);
            }
            bj3 viewModeState = (bj3) remembered;
            remembered = composer.f();
            if (remembered == empty) {
                remembered = l65.h(null);
                composer.C(remembered);
            }
            bj3 categoryState = (bj3) remembered;
            remembered = composer.f();
            if (remembered == empty) {
                remembered = l65.h(null);
                composer.C(remembered);
            }
            bj3 methodState = (bj3) remembered;
            remembered = composer.f();
            if (remembered == empty) {
                remembered = l65.h(filter.b);
                composer.C(remembered);
            }
            bj3 sectionState = (bj3) remembered;
            remembered = composer.f();
            if (remembered == empty) {
                remembered = l65.h(filter.c);
                composer.C(remembered);
            }
            bj3 typeState = (bj3) remembered;
            remembered = composer.f();
            if (remembered == empty) {
                remembered = l65.h(filter.e);
                composer.C(remembered);
            }
            bj3 tagsState = (bj3) remembered;
            remembered = composer.f();
            eh1 anyDistance = eh1.Cualquiera;
            if (remembered == empty) {
                remembered = l65.h(anyDistance);
                composer.C(remembered);
            }
            bj3 distanceState = (bj3) remembered;
            remembered = composer.f();
            hh1 anyRating = hh1.Cualquiera;
            if (remembered == empty) {
                remembered = l65.h(anyRating);
                composer.C(remembered);
            }
            bj3 ratingState = (bj3) remembered;
            remembered = composer.f();
            if (remembered == empty) {
                remembered = l65.h(Boolean.TRUE);
                composer.C(remembered);
            }
            bj3 locationEnabledState = (bj3) remembered;
            remembered = composer.f();
            if (remembered == empty) {
                remembered = l65.h(filter.f);
                composer.C(remembered);
            }
            bj3 filterLabelState = (bj3) remembered;
            remembered = composer.f();
            if (remembered == empty) {
                filter.getClass();
                remembered = l65.h(Boolean.FALSE);
                composer.C(remembered);
            }
            bj3 filtersOpenState = (bj3) remembered;
            Boolean locationEnabledKey = readLocationEnabled(locationEnabledState);
            Boolean permissionKey = needsLocationPermission;
            // The ei1 effect body is rebuilt when the Context, the launcher,
            // needsLocationPermission (0x20000) or onLocationGranted changed, and t91.e is keyed
            // on the location switch and the permission flag.
            boolean permissionEffectChanged = composer.k(context) | composer.k(permissionLauncher)
                    | (dirtyExtra & 0x70000) == 131072 | grantedBits == 1048576;
            Object permissionEffect = composer.f();
            if (permissionEffectChanged || permissionEffect == empty) {
                permissionEffect = new ei1(context, permissionLauncher, needsLocationPermission, onLocationGranted,
                        locationEnabledState, null);
                composer.C(permissionEffect);
            }
            t91.e(locationEnabledKey, permissionKey, (ev1) permissionEffect, composer);
            // Example: if filter's check set 0x4000, (0x4000 ^ 0x6000) = 0x2000 is not above
            // 16384, but (dirty & 0x6000) == 16384 holds, so filterChanged is true. With 0x2000,
            // both tests fail and composer.k(filter) is never called.
            boolean filterChanged = (dirty & 0xe000 ^ 0x6000) > 16384 && composer.k(filter)
                    || (dirty & 0x6000) == 16384;
            boolean filterEffectChanged = composer.J(viewModeState) | filterChanged | (dirty & 0x70000) == 131072;
            Object filterEffect = composer.f();
            if (filterEffectChanged || filterEffect == empty) {
                filterEffect = new fi1(filter, onFilterChange, viewModeState, sectionState, categoryState, methodState,
                        typeState, tagsState, filterLabelState, searchState, filtersOpenState, null);
                composer.C(filterEffect);
            }
            // The fi1 effect receives filter, onFilterChange and ten of the state objects. It is
            // rebuilt on a changed viewModeState, filter or onFilterChange (0x20000).
            t91.d(composer, (ev1) filterEffect, filter);
            uv3 currentType = readCafeType(typeState);
            eh1 twoKm = eh1.Km2;
            boolean hasActiveFilters;
            // Example: no type, no tags, location on with Km2 and rating Cualquiera gives false.
            // Any type, tag, non-default rating or enabled distance other than Km2 and Cualquiera
            // gives true.
            if (currentType == null && ((Collection) readSelectedTags(tagsState)).isEmpty()
                    && (!readLocationEnabled(locationEnabledState) || readDistance(distanceState) == twoKm
                            || readDistance(distanceState) == anyDistance)) {
                hh1 currentRating = (hh1) ratingState.getValue();
                hasActiveFilters = currentRating != anyRating;
            } else {
                hasActiveFilters = true;
            }
            int typeCount = readCafeType(typeState) != null ? 1 : 0;
            // Counts the same four conditions as hasActiveFilters, so that flag is true exactly
            // when this is above zero. Two tags, a type, an enabled 2 km-excluded distance and the
            // default rating give 2+1+1+0 = 4.
            int activeCount = readSelectedTags(tagsState).size() + typeCount
                    + (readLocationEnabled(locationEnabledState) && readDistance(distanceState) != twoKm
                            && readDistance(distanceState) != anyDistance ? 1 : 0)
                    + ((hh1) ratingState.getValue() != anyRating ? 1 : 0);
            if ((gh1) categoryState.getValue() == null && !hasActiveFilters) {
                String label = (String) filterLabelState.getValue();
            }
            boolean pairChanged = composer.J(savedCafes) | composer.J(cafes);
            Object pair = composer.f();
            if (pairChanged || pair == empty) {
                pair = go6.p(savedCafes, cafes);
                composer.C(pair);
            }
            // extras is set to xb1.a whenever it is recomputed, so extrasMap always holds xb1.a
            // and only joins listChanged as a key.
            boolean extrasChanged = composer.J((bu4) pair) | composer.J(cafes) | composer.J(savedCafes)
                    | composer.J(visitedCafes);
            Object extras = composer.f();
            if (extrasChanged || extras == empty) {
                extras = xb1.a;
                composer.C(extras);
            }
            Map extrasMap = (Map) extras;
            gh1 category = (gh1) categoryState.getValue();
            ad3 method = (ad3) methodState.getValue();
            uv3 selectedType = readCafeType(typeState);
            Set selectedTags = readSelectedTags(tagsState);
            eh1 distance = readDistance(distanceState);
            hh1 rating = (hh1) ratingState.getValue();
            boolean locationOn = readLocationEnabled(locationEnabledState);
            String query = (String) searchState.getValue();
            // Null enum values are checked as ordinal -1, so an empty category, method or type
            // never throws here.
            boolean keysChanged = composer.h(category == null ? -1 : category.ordinal());
            keysChanged = keysChanged | composer.h(method == null ? -1 : method.ordinal())
                    | composer.h(selectedType == null ? -1 : selectedType.ordinal()) | composer.J(selectedTags)
                    | composer.h(distance.ordinal()) | composer.h(rating.ordinal());
            // The filtered list is recomputed when any filter value, the query, onCardClick (slot
            // 1 == 4), the user's coordinates or cafes changes. Otherwise the stored list is reused.
            boolean listChanged = composer.c(locationOn) | keysChanged | composer.c(false) | composer.J(extrasMap)
                    | composer.J(query) | (dirty & 0xe) == 4 | composer.J(cafes)
                    | (dirtyExtra & 0x1c00) == 2048 | (dirtyExtra & 0xe000) == 16384;
            Object filteredValue = composer.f();
            if (listChanged || filteredValue == empty) {
                // Copy every cafe with its own click callback
                ArrayList withClicks = new ArrayList<>(je0.h0(cafes));
                for (Iterator iterator = cafes.iterator(); iterator.hasNext();) {
                    h50 cafe = (h50) iterator.next();
                    oh1 onClick = new oh1(onCardClick, cafe, 0);
                    String key = cafe.a;
                    Integer reviewCount = cafe.b;
                    String name = cafe.c;
                    String ratingText = cafe.d;
                    String address = cafe.e;
                    String area = cafe.f;
                    Set services = cafe.g;
                    Set amenities = cafe.h;
                    Set types = cafe.i;
                    Set methods = cafe.j;
                    Set tags = cafe.k;
                    boolean featured = cafe.l;
                    double lat = cafe.m;
                    double lng = cafe.n;
                    // These getClass() calls throw a NullPointerException when a café or its name,
                    // amenity, type, method or tag set is null, aborting the whole recomputation.
                    cafe.getClass();
                    name.getClass();
                    amenities.getClass();
                    types.getClass();
                    methods.getClass();
                    tags.getClass();
                    withClicks.add(new h50(key, reviewCount, name, ratingText, address, area, services, amenities,
                            types, methods, tags, featured, lat, lng, onClick));
                }
                // The query is read again from searchState, not from the query local, and reduced
                // through nh5.Q before matching.
                String trimmedQuery = nh5.Q((String) searchState.getValue()).toString();
                ArrayList matches = new ArrayList<>();
                int count = withClicks.size();
                int index = 0;
                while (index < count) {
                    Object item = withClicks.get(index);
                    index++;
                    h50 cafe = (h50) item;
                    boolean matchesQuery;
                    // Unless nh5.D holds for the trimmed query, a café matches when nh5.v finds
                    // the query in field c, f or e. Any one of the three is enough.
                    if (!nh5.D(trimmedQuery)) {
                        matchesQuery = nh5.v(cafe.c, trimmedQuery, true) || nh5.v(cafe.f, trimmedQuery, true)
                                || nh5.v(cafe.e, trimmedQuery, true);
                    } else {
                        matchesQuery = true;
                    }
                    gh1 selectedCategory = (gh1) categoryState.getValue();
                    boolean matchesCategory;
                    // No category (-1) and mapping 1 accept everything. Mappings 2 to 6 each
                    // require one z30 value in the amenity set h.
                    switch (selectedCategory == null ? -1 : gi1.$SwitchMap$unnamed$gh1[selectedCategory.ordinal()]) {
                        case -1:
                        case 1:
                            matchesCategory = true;
                            break;
                        case 2:
                            matchesCategory = cafe.h.contains(z30.ParaLlevar);
                            break;
                        case 3:
                            matchesCategory = cafe.h.contains(z30.ParaTrabajar);
                            break;
                        case 4:
                            matchesCategory = cafe.h.contains(z30.PetFriendly);
                            break;
                        case 5:
                            matchesCategory = cafe.h.contains(z30.Terraza);
                            break;
                        case 6:
                            matchesCategory = cafe.h.contains(z30.Parking);
                            break;
                        // For the Metodo mapping, a chosen method must be in the café's method set
                        // j. With no method chosen, any café with at least one method passes.
                        case 7:
                            {
                                ad3 selectedMethod = (ad3) methodState.getValue();
                                if (selectedMethod != null) {
                                    matchesCategory = cafe.j.contains(selectedMethod);
                                    break;
                                }
                                matchesCategory = !((Collection) cafe.j).isEmpty();
                                break;
                            }
                        default:
                            // An unmapped category value throws pg0, which ends this pass over the
                            // list.
                            throw new pg0();
                    }
                    boolean matchesType;
                    // When a type is chosen, ie0.k0 tests it against the café's type set i. With
                    // no type, every café passes.
                    if (readCafeType(typeState) != null) {
                        Iterable cafeTypes = (Iterable) cafe.i;
                        matchesType = ie0.k0(cafeTypes, readCafeType(typeState));
                    } else {
                        matchesType = true;
                    }
                    // All chosen tags must be present in the café's set k. For example, chosen {A,
                    // B} against a café with only {A} stops at B and excludes the café.
                    boolean matchesTags = true;
                    if (!readSelectedTags(tagsState).isEmpty()) {
                        Iterable required = (Iterable) readSelectedTags(tagsState);
                        if (!(required instanceof Collection) || !((Collection) required).isEmpty()) {
                            for (Iterator tagIterator = required.iterator(); tagIterator.hasNext();) {
                                tx4 tag = (tx4) tagIterator.next();
                                if (!cafe.k.contains(tag)) {
                                    matchesTags = false;
                                    break;
                                }
                            }
                        }
                    }
                    // The rating filter's minimum comes from field b. When it is set, a café whose
                    // th5.n result for d is null is excluded, and otherwise its value must be at
                    // least the minimum, so 4.5 passes a minimum of 4.0.
                    Double minRating = ((hh1) ratingState.getValue()).b;
                    boolean matchesRating;
                    if (minRating != null) {
                        Number parsedRating = th5.n(cafe.d);
                        matchesRating = parsedRating != null && parsedRating.doubleValue() >= minRating;
                    } else {
                        matchesRating = true;
                    }
                    if (matchesQuery && matchesCategory && matchesType && matchesTags && matchesRating) {
                        matches.add(item);
                    }
                }
                // The e50 instance gets mode 2 when no type is set, the category is not Metodo and
                // nh5.D holds for the query. Any other combination gets mode 1, and ie0.w0 orders
                // the matches with it.
                if (readCafeType(typeState) == null && (gh1) categoryState.getValue() != gh1.Metodo
                        && nh5.D(trimmedQuery)) {
                    filteredValue = ie0.w0(new e50(userLat, userLng, 2), matches);
                } else {
                    filteredValue = ie0.w0(new e50(userLat, userLng, 1), matches);
                }
                composer.C(filteredValue);
            }
            List filtered = (List) filteredValue;
            // These three callbacks are created once and never rebuilt, because they capture only
            // state objects that are themselves created once.
            Object typeChange = composer.f();
            if (typeChange == empty) {
                typeChange = new ph1(typeState, categoryState, methodState, filterLabelState, sectionState, 0);
                composer.C(typeChange);
            }
            qu1 onTypeChange = (qu1) typeChange;
            Object tagToggle = composer.f();
            if (tagToggle == empty) {
                tagToggle = new ph1(tagsState, categoryState, methodState, filterLabelState, sectionState, 1);
                composer.C(tagToggle);
            }
            qu1 onTagToggle = (qu1) tagToggle;
            Object reset = composer.f();
            if (reset == empty) {
                reset = new qh1(typeState, tagsState, distanceState, ratingState, locationEnabledState, 0);
                composer.C(reset);
            }
            ou1 onReset = (ou1) reset;
            cf3 base = cf3.a;
            df3 fill = androidx.compose.foundation.layout.d.c(base);
            int backgroundToken = pe0.h;
            df3 background = androidx.compose.foundation.a.c(lf6.G(), fill);
            z93 boxPolicy = i00.e(f7.a, false);
            int boxHash = ln1.p(composer);
            w44 boxLocals = composer.z();
            df3 boxMaterialized = ux1.E(composer, background);
            cj0.i.getClass();
            kk0 boxFactory = bj0.a();
            composer.r();
            if (composer.m()) {
                composer.l(boxFactory);
            } else {
                composer.A();
            }
            qc5.c(composer, bj0.c(), boxPolicy);
            qc5.c(composer, bj0.e(), boxLocals);
            oe boxSetHash = bj0.b();
            if (composer.m() || !ch2.n(composer.f(), boxHash)) {
                ho4.p(boxHash, composer, boxHash, boxSetHash);
            }
            qc5.c(composer, bj0.d(), boxMaterialized);
            df3 columnModifier = androidx.compose.foundation.layout.d.c(base);
            xm topArrangement = dn.c;
            tx startAlignment = f7.m;
            lf0 columnPolicy = jf0.a(topArrangement, startAlignment, composer, 0);
            int columnHash = ln1.p(composer);
            w44 columnLocals = composer.z();
            df3 columnMaterialized = ux1.E(composer, columnModifier);
            kk0 columnFactory = bj0.a();
            composer.r();
            if (composer.m()) {
                composer.l(columnFactory);
            } else {
                composer.A();
            }
            qc5.c(composer, bj0.c(), columnPolicy);
            qc5.c(composer, bj0.e(), columnLocals);
            oe columnSetHash = bj0.b();
            if (composer.m() || !ch2.n(composer.f(), columnHash)) {
                ho4.p(columnHash, composer, columnHash, columnSetHash);
            }
            qc5.c(composer, bj0.d(), columnMaterialized);
            df3 headerModifier = androidx.compose.foundation.layout.c.i(androidx.compose.foundation.layout.c.g(androidx.compose.foundation.layout.d.e(base),
                    16.0F, 0.0F, 2), 0.0F, 8.0F, 0.0F, 0.0F, 13);
            lf0 headerPolicy = jf0.a(new an(8.0F, true, cn.a), startAlignment, composer, 6);
            int headerHash = ln1.p(composer);
            w44 headerLocals = composer.z();
            df3 headerMaterialized = ux1.E(composer, headerModifier);
            kk0 headerFactory = bj0.a();
            composer.r();
            if (composer.m()) {
                composer.l(headerFactory);
            } else {
                composer.A();
            }
            qc5.c(composer, bj0.c(), headerPolicy);
            qc5.c(composer, bj0.e(), headerLocals);
            oe headerSetHash = bj0.b();
            if (composer.m() || !ch2.n(composer.f(), headerHash)) {
                ho4.p(headerHash, composer, headerHash, headerSetHash);
            }
            qc5.c(composer, bj0.d(), headerMaterialized);
            // The status line appears only for a non-null message that does not satisfy nh5.D. Its
            // flags forward statusMessage's and onRetry's bits to vt4.a's first two slots.
            if (statusMessage != null && !nh5.D(statusMessage)) {
                composer.K(-1240057558);
                vt4.a(statusMessage, onRetry, null, composer, dirtyExtra & 0xe | dirtyExtra >> 3 & 0x70, 4);
            } else {
                composer.K(-1254692596);
            }
            // B() closes the K group of the status branch. Each K in this method is closed by B(),
            // and each r() by I().
            composer.B();
            String searchText = (String) searchState.getValue();
            Object searchChange = composer.f();
            if (searchChange == empty) {
                // Created once. zp writes the new text into searchState, which feeds the next
                // filtering pass through query.
                searchChange = new zp(searchState, 13);
                composer.C(searchChange);
            }
            SearchField(searchText, (qu1) searchChange, androidx.compose.foundation.layout.d.e(base), composer, 432);
            df3 selectorModifier = androidx.compose.foundation.layout.d.e(base);
            b96 viewMode = (b96) viewModeState.getValue();
            boolean listClickChanged = composer.J(viewModeState);
            Object listClick = composer.f();
            if (listClickChanged || listClick == empty) {
                listClick = new pl(viewModeState, 16);
                composer.C(listClick);
            }
            ou1 onListClick = (ou1) listClick;
            boolean mapClickChanged = composer.J(viewModeState);
            Object mapClick = composer.f();
            if (mapClickChanged || mapClick == empty) {
                mapClick = new pl(viewModeState, 17);
                composer.C(mapClick);
            }
            ou1 onMapClick = (ou1) mapClick;
            // 6 fills both bits of ViewModeSelector's modifier slot, so only the view mode and the
            // two click lambdas are checked there.
            ViewModeSelector(selectorModifier, viewMode, onListClick, onMapClick, composer, 6);
            df3 rowModifier = androidx.compose.foundation.layout.d.e(base);
            kw4 rowPolicy = jw4.b(dn.b, f7.j, composer, 6);
            int rowHash = ln1.p(composer);
            w44 rowLocals = composer.z();
            df3 rowMaterialized = ux1.E(composer, rowModifier);
            kk0 rowFactory = bj0.a();
            composer.r();
            if (composer.m()) {
                composer.l(rowFactory);
            } else {
                composer.A();
            }
            qc5.c(composer, bj0.c(), rowPolicy);
            qc5.c(composer, bj0.e(), rowLocals);
            oe rowSetHash = bj0.b();
            if (composer.m() || !ch2.n(composer.f(), rowHash)) {
                ho4.p(rowHash, composer, rowHash, rowSetHash);
            }
            qc5.c(composer, bj0.d(), rowMaterialized);
            // When the sheet is closed and no filter is active, the label is plain "Filtros".
            // Otherwise a positive count is appended through qm2.h, and a zero count appends the
            // empty blank.
            String filtersLabel = ((Boolean) filtersOpenState.getValue()).booleanValue() || hasActiveFilters
                    ? "Filtros".concat(activeCount > 0 ? qm2.h(activeCount, " (", ")") : blank) : "Filtros";
            q06 typography = rz5.a;
            ur1 labelWeight = ur1.f;
            long labelSize = uc5.f(12);
            long labelColor;
            if (hasActiveFilters) {
                labelColor = re0.a();
            } else {
                labelColor = pe0.b(0.55F, re0.b());
            }
            Object toggleFilters = composer.f();
            if (toggleFilters == empty) {
                // The kh1 toggle is created once and captures the sheet-open, category and method
                // states.
                toggleFilters = new kh1(filtersOpenState, categoryState, methodState, 0);
                composer.C(toggleFilters);
            }
            df3 labelModifier = androidx.compose.foundation.layout.c.f(androidx.compose.foundation.a.f(base, false, null,
                    (ou1) toggleFilters, 7), 2.0F, 2.0F);
            kw0 fontFamily = dn5.a;
            ds5.b(filtersLabel, labelModifier, labelColor, labelSize, null, labelWeight, fontFamily, 0L, null, 0L, 0,
                    false, 0, 0, null, composer, 199680, 0, 130960);
            composer.I();
            // Active filter chips only show while the filter sheet is closed
            boolean showChips = !(Boolean) filtersOpenState.getValue() && hasActiveFilters;
            // The numbers 180 and 140 are passed to yc2.Q for the enter and exit transitions of
            // the chip row.
            rd enterTransition = nd1.a(yc2.Q(180, 6, null), 14);
            if1 exitTransition = nd1.d(yc2.Q(140, 6, null), 14);
            // The chip content receives the five filter states plus the sheet, category and method
            // states, so removing a chip can update them directly.
            lh1 chipsBody = new lh1(typeState, tagsState, distanceState, ratingState, locationEnabledState,
                    filtersOpenState, categoryState, methodState, 0);
            vh0 chipsContent = kv0.B(1752177006, chipsBody, composer);
            androidx.compose.animation.a.b(showChips, null, enterTransition, exitTransition, null, chipsContent,
                    composer, 1600518, 18);
            composer.I();
            xc6.a(composer, androidx.compose.foundation.layout.d.f(base, 8.0F));
            // The prompt appears only while permission is needed and the location switch is on.
            // The ul lambda is rebuilt when the launcher changes.
            if (needsLocationPermission && readLocationEnabled(locationEnabledState)) {
                composer.K(-672158237);
                xc6.a(composer, androidx.compose.foundation.layout.d.f(base, 8.0F));
                boolean launcherChanged = composer.k(permissionLauncher);
                Object requestPermission = composer.f();
                if (launcherChanged || requestPermission == empty) {
                    requestPermission = new ul(permissionLauncher, 3);
                    composer.C(requestPermission);
                }
                // 48 fills the modifier slot, so LocationPrompt checks only its onClick.
                LocationPrompt((ou1) requestPermission, androidx.compose.foundation.layout.c.g(base, 18.0F, 0.0F, 2),
                        composer, 48);
            } else {
                composer.K(-689606494);
            }
            composer.B();
            // Ordinal 0 shows the list and 1 the map. Any other view mode opens and closes group
            // -1268596610 and then throws pg0.
            int viewOrdinal = ((b96) viewModeState.getValue()).ordinal();
            List shown;
            if (viewOrdinal != 0) {
                if (viewOrdinal != 1) {
                    composer.K(-1268596610);
                    composer.B();
                    throw new pg0();
                }
                composer.K(-670944835);
                df3 mapModifier = androidx.compose.foundation.layout.d.e(mf0.a(base));
                boolean showPrompt = needsLocationPermission && readLocationEnabled(locationEnabledState);
                boolean requestChanged = composer.k(context) | composer.k(permissionLauncher)
                        | grantedBits == 1048576;
                Object requestLocation = composer.f();
                if (requestChanged || requestLocation == empty) {
                    requestLocation = new mq(context, permissionLauncher, onLocationGranted, 5);
                    composer.C(requestLocation);
                }
                ou1 onRequestLocation = (ou1) requestLocation;
                shown = filtered;
                // dirtyExtra >> 3 moves userLat's bits (0x400/0x800) to 0x80/0x100 and userLng's
                // (0x2000/0x4000) to 0x400/0x800, CafeMap's two coordinate slots. Its other slots
                // get 0 and are checked there.
                CafeMap(mapModifier, shown, userLat, userLng, showPrompt, onRequestLocation, composer,
                        dirtyExtra >> 3 & 0x1f80);
                composer.B();
            } else {
                composer.K(-1268595968);
                List featured;
                // An empty featuredCafes list falls back to every café in the unfiltered input
                // whose flag l is set.
                if (!featuredCafes.isEmpty()) {
                    featured = featuredCafes;
                } else {
                    ArrayList flagged = new ArrayList<>();
                    featured = flagged;
                    Iterator iterator = cafes.iterator();
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        if (((h50) next).l) {
                            flagged.add(next);
                        }
                    }
                }
                uv3 listType = readCafeType(typeState);
                dh1 section = (dh1) sectionState.getValue();
                // noCafes reflects the unfiltered cafes, so it stays false when filters alone
                // leave the list empty.
                boolean noCafes = cafes.isEmpty();
                Object clearSearch = composer.f();
                if (clearSearch == empty) {
                    // Created once. pl clears the search state used by the empty-result view.
                    clearSearch = new pl(searchState, 18);
                    composer.C(clearSearch);
                }
                ou1 onClearSearch = (ou1) clearSearch;
                df3 listModifier = mf0.a(base);
                int shifted = dirty >> 9;
                int shiftedExtra = dirtyExtra >> 6;
                // dirtyExtra << 21 moves onRetry's bits (0x80/0x100) to 0x10000000/0x20000000,
                // CafeList's onRetry slot. The second word ORs in 6, so onClearSearch is never
                // checked there, and shifts the coordinate bits right by 6 into slots 0x30 and
                // 0x180.
                CafeList(filtered, savedCafes, featured, selectedId, onSelectionClear, listType, section, noCafes,
                        onRetry, onClearSearch, userLat, userLng, listModifier, composer,
                        shifted & 0x70000 | (dirty & 0x380 | shifted & 0xe000) | dirtyExtra << 21 & 0x70000000,
                        shiftedExtra & 0x70 | 6 | shiftedExtra & 0x380);
                shown = filtered;
                composer.B();
            }
            composer.I();
            if ((Boolean) filtersOpenState.getValue()) {
                composer.K(421126107);
                uv3 sheetType = readCafeType(typeState);
                Set sheetTags = readSelectedTags(tagsState);
                eh1 sheetDistance = readDistance(distanceState);
                hh1 sheetRating = (hh1) ratingState.getValue();
                boolean sheetLocation = readLocationEnabled(locationEnabledState);
                // In both view branches shown is the filtered list, so the sheet's count matches
                // what is displayed.
                int resultCount = shown.size();
                Object close = composer.f();
                if (close == empty) {
                    close = new pl(filtersOpenState, 19);
                    composer.C(close);
                }
                ou1 onClose = (ou1) close;
                Object distanceChange = composer.f();
                if (distanceChange == empty) {
                    distanceChange = new zp(distanceState, 11);
                    composer.C(distanceChange);
                }
                qu1 onDistanceChange = (qu1) distanceChange;
                Object ratingChange = composer.f();
                if (ratingChange == empty) {
                    ratingChange = new zp(ratingState, 12);
                    composer.C(ratingChange);
                }
                qu1 onRatingChange = (qu1) ratingChange;
                // The wl toggle captures the Context, the launcher, onLocationGranted and the
                // location state, and is rebuilt when any of the first three changes.
                boolean toggleChanged = composer.k(context) | composer.k(permissionLauncher)
                        | (grantedBits == 1048576 ? true : false);
                Object locationToggle = composer.f();
                if (toggleChanged || locationToggle == empty) {
                    wl toggle = new wl(context, permissionLauncher, onLocationGranted, locationEnabledState, 1);
                    composer.C(toggle);
                    locationToggle = toggle;
                }
                qu1 onLocationToggle = (qu1) locationToggle;
                // 918552576 is 0x36c00000, which sets both bits of FilterSheet's slots 7 to 9. Its
                // three callbacks are reported unchanged, which holds because they are created
                // once above.
                FilterSheet(sheetType, sheetTags, sheetDistance, sheetRating, sheetLocation, activeCount, resultCount,
                        onClose, onTypeChange, onTagToggle, onDistanceChange, onRatingChange, onLocationToggle, onReset,
                        composer, 918552576);
            } else {
                composer.K(401597688);
            }
            composer.B();
            // Closes the outer box, the first container opened in this branch.
            composer.I();
        }
        ai4 scope = composer.V();
        if (scope != null) {
            // This method stores its arguments with scope.e(...), while every other composable
            // here assigns scope.d.
            scope.e(new mh1(onCardClick, cafes, savedCafes, visitedCafes, filter, onFilterChange, featuredCafes,
                    selectedId, onSelectionClear, statusMessage, isMenuLoading, onRetry, userLat, userLng,
                    needsLocationPermission, onLocationGranted, changed));
        }
    }

    public static final uv3 readCafeType(bj3 state) {
        return (uv3) state.getValue();
    }

    public static final Set readSelectedTags(bj3 state) {
        return (Set) state.getValue();
    }

    public static final eh1 readDistance(bj3 state) {
        return (eh1) state.getValue();
    }

    /**
     * Unboxing a null value throws a NullPointerException. The state created above starts at TRUE.
     */
    public static final boolean readLocationEnabled(bj3 state) {
        return (Boolean) state.getValue();
    }

    /**
     * Lays out a fixed-height rounded row with an 18-unit search icon, a 10-unit gap and the vw.a
     * input, whose bq content is built from the current value.
     */
    public static final void SearchField(String value, qu1 onValueChange, df3 modifier, kj0 parent, int changed) {
        pj0 composer = parent.p(1571321348);
        int dirty = changed | (composer.J(value) ? 4 : 2);
        // Only value is checked. CafeFilterScreen passes 432 (0x1b0), which fills the
        // onValueChange and modifier slots, so skipping depends on value alone.
        if ((dirty & 0x93) == 146 && composer.s()) {
            composer.w();
        } else {
            df3 fieldModifier = androidx.compose.foundation.layout.c.g(androidx.compose.foundation.a.b(yc2.l(androidx.compose.foundation.layout.d.f(modifier,
                    42.0F), fw4.b(12.0F)), re0.g, c90.n), 12.0F, 0.0F, 2);
            ux verticalAlignment = f7.k;
            kw4 rowPolicy = jw4.b(dn.a, verticalAlignment, composer, 48);
            int hash = composer.P;
            w44 locals = composer.Q();
            df3 materialized = ux1.E(composer, fieldModifier);
            cj0.i.getClass();
            kk0 factory = bj0.b;
            composer.r();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.A();
            }
            qc5.c(composer, bj0.e, rowPolicy);
            qc5.c(composer, bj0.d, locals);
            oe setHash = bj0.f;
            if (composer.O || !ch2.n(composer.f(), hash)) {
                ho4.p(hash, composer, hash, setHash);
            }
            qc5.c(composer, bj0.c, materialized);
            r82 searchIcon = yc2.y();
            cf3 base = cf3.a;
            df3 iconModifier = androidx.compose.foundation.layout.d.k(base, 18.0F);
            long textColor = re0.j;
            v72.a(searchIcon, null, iconModifier, textColor, composer, 432, 0);
            xc6.a(composer, androidx.compose.foundation.layout.d.n(base, 10.0F));
            df3 inputModifier = androidx.compose.foundation.layout.d.d(base, 1.0F);
            q06 typography = rz5.a;
            long fontSize = uc5.f(13);
            // dirty & 0xe passes value's bits into vw.a's first slot. The us5 style gets the same
            // colour as the icon and size 13.
            vw.a(value, onValueChange, inputModifier, false, new us5(textColor, fontSize, null, 0L, 0, 0L, 16777180),
                    null, null, true, 0, 0, null, null, null, kv0.B(1931504997, new bq(value, 2), composer), composer,
                    dirty & 0xe | 0x60001b0, 196608, 32472);
            composer.T(true);
        }
        ai4 scope = composer.V();
        if (scope != null) {
            // The ql object receives 7 as its second argument and stores value, onValueChange and
            // modifier.
            scope.d = new ql(changed, 7, value, onValueChange, modifier);
        }
    }

    /**
     * Draws a rounded, bordered, clickable box holding a centred label. Its background, border,
     * text colour and weight depend on enabled and selected.
     */
    public static final void OptionChip(String label, boolean selected, ou1 onClick, df3 modifier, boolean enabled,
            kj0 parent, int changed, int defaults) {
        pj0 composer = parent.p(-1273690861);
        int dirty;
        // Each slot is checked only when the caller left it zero. OptionGroups passes zero for the
        // first four slots and only forwards enabled.
        if ((changed & 6) == 0) {
            dirty = (composer.J(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.c(selected) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.k(onClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.J(modifier) ? 2048 : 1024;
        }
        // Bit 0x10 of defaults is the fifth parameter, enabled. When set, 0x6000 marks the slot
        // and the check is skipped.
        int enabledDefault = defaults & 0x10;
        if (enabledDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.c(enabled) ? 16384 : 8192;
        }
        // 9362 (0x2492) needs all five slots low: label 2, selected 16, onClick 128, modifier
        // 1024, enabled 8192. The default's 0x6000 supplies 0x2000.
        if ((dirty & 0x2493) == 9362 && composer.s()) {
            composer.w();
        } else {
            if (enabledDefault != 0) {
                enabled = true;
            }
            // alpha only reaches the text colour in the enabled, unselected case, where it is
            // always 1.0. The disabled case uses the 0.45 literal directly.
            float alpha = enabled ? 1.0F : 0.45F;
            // Disabled chips use 0.04 and 0.12 for background and border. Selected chips use re0.m
            // for both, and other chips use 0.06 and 0.18. onClick is passed together with
            // enabled.
            df3 chipModifier = androidx.compose.foundation.layout.c.f(androidx.compose.foundation.a.f(g65.m(androidx.compose.foundation.a.b(yc2.l(modifier,
                    fw4.b(12.0F)), !enabled ? pe0.b(0.04F, pe0.c) : selected ? re0.m : pe0.b(0.06F, pe0.c), c90.n), 1.0F,
                    !enabled ? pe0.b(0.12F, pe0.c) : selected ? re0.m : pe0.b(0.18F, pe0.c), fw4.b(12.0F)), enabled,
                    null, onClick, 6), 8.0F, 10.0F);
            z93 boxPolicy = i00.e(f7.e, false);
            int hash = composer.P;
            w44 locals = composer.Q();
            df3 materialized = ux1.E(composer, chipModifier);
            cj0.i.getClass();
            kk0 factory = bj0.b;
            composer.r();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.A();
            }
            qc5.c(composer, bj0.e, boxPolicy);
            qc5.c(composer, bj0.d, locals);
            oe setHash = bj0.f;
            if (composer.O || !ch2.n(composer.f(), hash)) {
                ho4.p(hash, composer, hash, setHash);
            }
            qc5.c(composer, bj0.c, materialized);
            q06 typography = rz5.a;
            // Selected chips use ur1.f and the rest ur1.e.
            ur1 labelWeight = selected ? ur1.f : ur1.e;
            long fontSize = uc5.f(11);
            long textColor = !enabled ? pe0.b(0.45F, pe0.c) : selected ? re0.j : pe0.b(alpha, pe0.c);
            yp5 textAlign = new yp5(3);
            ds5.b(label, null, textColor, fontSize, null, labelWeight, dn5.a, 0L, textAlign, 0L, 2, false, 2, 0, null,
                    composer, dirty & 0xe | 0xc00, 3120, 120210);
            composer.T(true);
        }
        ai4 scope = composer.V();
        if (scope != null) {
            scope.d = new jh1(label, selected, onClick, modifier, enabled, changed, defaults);
        }
    }

    /**
     * Passes a zk0 content holding the view mode and both click lambdas to cv3.w with the caller's
     * modifier.
     */
    public static final void ViewModeSelector(df3 modifier, b96 viewMode, ou1 onListClick, ou1 onMapClick,
            kj0 parent, int changed) {
        pj0 composer = parent.p(234246630);
        // modifier is never checked, so its bit 0x2 must come from changed. CafeFilterScreen's 6
        // provides it.
        if ((((composer.h(viewMode.ordinal()) ? 32 : 16) | changed | (composer.k(onListClick) ? 256 : 128)
                | (composer.k(onMapClick) ? 2048 : 1024)) & 0x493) == 1170 && composer.s()) {
            composer.w();
        } else {
            // 390 is the flags value passed to cv3.w.
            cv3.w(modifier, 0.0F, kv0.B(-32042965, new zk0(viewMode, onListClick, onMapClick, 5), composer), composer,
                    390);
        }
        ai4 scope = composer.V();
        if (scope != null) {
            scope.d = new xh1(modifier, viewMode, onListClick, onMapClick, changed);
        }
    }

    /**
     * Wraps ll0(onClick) content in a full-width, 14-unit rounded tl5.a surface whose colour is
     * the value returned by go6.d.
     */
    public static final void LocationPrompt(ou1 onClick, df3 modifier, kj0 parent, int changed) {
        pj0 composer = parent.p(369506179);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.k(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The modifier is checked only when the caller left 0x30 clear. 18 needs onClick 2 and
        // modifier 16, so a caller passing 48 is judged only on onClick.
        if ((((changed & 0x30) == 0 ? dirty | (composer.J(modifier) ? 32 : 16) : dirty) & 0x13) == 18
                && composer.s()) {
            composer.w();
        } else {
            tl5.a(androidx.compose.foundation.layout.d.d(modifier, 1.0F), fw4.b(14.0F), go6.d(4294964192L), 0L, 0.0F,
                    2.0F, null, kv0.B(-294413794, new ll0(onClick), composer), composer, 12779904, 88);
        }
        ai4 scope = composer.V();
        if (scope != null) {
            // The wh1 object receives onClick, the modifier and the original changed value.
            scope.d = new wh1(onClick, modifier, changed);
        }
    }
}
