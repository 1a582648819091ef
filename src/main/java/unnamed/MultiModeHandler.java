/*
 * One class implementing many small callback interfaces, with the int kind choosing the behaviour
 * where a method serves several of them. convert, areEqual, read, create and toString switch on
 * kind, and the static fields hold shared instances for a set of kinds. The other methods ignore
 * kind: RPC bundle continuations, percent-escaping strings to bytes and back, proxy authentication
 * over https, centered arrangement, a widened outline and word ranges. Two static helpers stand
 * apart: a horizontal gradient, and buildHomeCards, which picks a daily spotlight cafe from a
 * catalog and turns eligible promos into home cards.
 */
package unnamed;

import android.os.BaseBundle;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.components.ComponentRegistrar;
import com.ruptivo.ritu.R;

import java.io.IOException;
import java.io.OutputStream;
import java.net.Authenticator;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.PasswordAuthentication;
import java.net.URL;
import java.nio.ByteBuffer;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.logging.Level;

import okhttp3.ResponseBody;
import okhttp3.ResponseBody$Companion$asResponseBody$1;

public final class MultiModeHandler implements ComponentCreator, ByteArrayCopier, HorizontalArrangement, LineArrangement, AsciiMarshaller, ProxyAuthenticator, OutlineShape, ClearAction, PairMatcher, ResponseConverter, EquivalencePolicy, BufferReadOperation, Continuation, SuccessContinuation, WordRangeFinder, ArrangementSpacing, ValueTransformer, ModeContract {
    /**
     * Indexed by a 4-bit value from 0 to 15 in toBytes to produce the two bytes that follow an
     * escape byte.
     */
    public static final byte[] HEX_DIGITS;
    public static final MultiModeHandler KIND_EIGHT;
    public static final MultiModeHandler KIND_FOURTEEN;
    public static final MultiModeHandler KIND_NINE;
    public static final MultiModeHandler KIND_ONE;
    public static final MultiModeHandler KIND_SEVEN;
    public static final MultiModeHandler KIND_SEVENTEEN;
    public static final MultiModeHandler KIND_SIX;
    public static final MultiModeHandler KIND_SIXTEEN;
    public static final MultiModeHandler KIND_TEN;
    public static final MultiModeHandler KIND_THIRTEEN;
    public static final MultiModeHandler KIND_TWELVE;
    public static final MultiModeHandler KIND_TWENTY;
    public static final MultiModeHandler KIND_TWENTY_ONE;
    public static final MultiModeHandler KIND_TWENTY_TWO;
    public static final MultiModeHandler KIND_TWO;
    /**
     * Set at construction and read by the switches in convert, areEqual, read, create and
     * toString.
     */
    public final int kind;

    public MultiModeHandler(int i) {
        this.kind = i;
    }

    @Override
    public Task then(Object obj) {
        BaseBundle bundle = (Bundle) obj;
        int version = RpcState.version;
        // A bundle holding the "google.messenger" key gives a null result; a null bundle or any
        // other bundle is passed through unchanged.
        if (bundle != null && bundle.containsKey("google.messenger")) {
            return Tasks.forResult(null);
        }
        return Tasks.forResult(bundle);
    }

    @Override
    public Object then(Task task) throws IOException {
        // On failure it logs at debug level if the "Rpc" tag allows it, then throws an IOException
        // with message SERVICE_NOT_AVAILABLE and the task's exception as cause.
        if (task.isSuccessful()) {
            return (Bundle) task.getResult();
        }
        if (Log.isLoggable("Rpc", 3)) {
            Log.d("Rpc", "Error making request: ".concat(String.valueOf(task.getException())));
        }
        throw new IOException("SERVICE_NOT_AVAILABLE", task.getException());
    }

    public MultiModeHandler() {
        // Kind 25 matches no switch case, so every kind-based method takes its default branch.
        this.kind = 25;
        new DefaultState();
    }

    @Override
    public float getSpacing() {
        return 0.0f;
    }

    @Override
    public void clear(ClearableCollection c) {
        c.clear();
    }

    @Override
    public byte[] toBytes(Object obj) {
        // Bytes from 32 to 125, except 37 ('%'), pass through. The escaping array is built only at
        // the first byte outside that set, so an all-printable string returns its plain UTF-8
        // bytes.
        byte[] bytes = ((String) obj).getBytes(CharsetConstants.UTF_8);
        int i = 0;
        while (i < bytes.length) {
            byte b = bytes[i];
            if (b >= 32 && b < 126 && b != 37) {
                i++;
            } else {
                // Sized for the worst case, where every remaining byte becomes three, then
                // trimmed. Example: 5 bytes with the first escape at index 2 allocate 2 + 3 * 3 =
                // 11; if only that byte escapes, 7 are kept.
                byte[] bArr = new byte[((bytes.length - i) * 3) + i];
                if (i != 0) {
                    System.arraycopy(bytes, 0, bArr, 0, i);
                }
                int i2 = i;
                while (i < bytes.length) {
                    byte b2 = bytes[i];
                    if (b2 < 32 || b2 >= 126 || b2 == 37) {
                        bArr[i2] = 37;
                        // Bytes are signed, so UTF-8 bytes of non-ASCII characters are negative
                        // and always escaped; masking with 15 after the shift keeps both indices
                        // between 0 and 15.
                        bArr[i2 + 1] = HEX_DIGITS[(b2 >> 4) & 15];
                        bArr[i2 + 2] = HEX_DIGITS[b2 & 15];
                        i2 += 3;
                    } else {
                        bArr[i2] = b2;
                        i2++;
                    }
                    i++;
                }
                bytes = Arrays.copyOf(bArr, i2);
                break;
            }
        }
        return bytes;
    }

    @Override
    public byte[] copyFrom(byte[] bArr, int i, int i2) {
        // Copies i2 bytes starting at offset i into a new array; System.arraycopy throws if that
        // range runs past bArr.
        byte[] bArr2 = new byte[i2];
        System.arraycopy(bArr, i, bArr2, 0, i2);
        return bArr2;
    }

    @Override
    public boolean matches(Object obj, Object obj2) {
        return false;
    }

    @Override
    public Object convert(Object obj) {
        switch (this.kind) {
            case 1:
                // Kind 1 reads the whole body into memory, closes the original in finally even if
                // reading fails, and returns a new body with the same content type and length over
                // that buffer.
                ResponseBody body = (ResponseBody) obj;
                try {
                    Buffer buffer = new Buffer();
                    body.source().readAll(buffer);
                    return new ResponseBody$Companion$asResponseBody$1(body.contentType(), body.contentLength(), buffer);
                } finally {
                    body.close();
                }
            default:
                ((ResponseBody) obj).close();
                return Unit.INSTANCE;
        }
    }

    @Override
    public PasswordAuthentication requestPasswordAuthentication(String str, InetAddress inetAddress, int i) {
        URL url;
        try {
            // The URL is only passed along to the authenticator; if it is malformed, a warning is
            // logged and null is used, and the request is still made.
            url = new URL("https", str, i, "");
        } catch (MalformedURLException unused) {
            AppLogger.logger.log(Level.WARNING, "failed to create URL for Authenticator: {0} {1}", new Object[]{"https", str});
            url = null;
        }
        // Asks the default Authenticator for proxy credentials, with scheme "https" and an empty
        // prompt.
        return Authenticator.requestPasswordAuthentication(str, inetAddress, i, "https", "", null, url, Authenticator.RequestorType.PROXY);
    }

    @Override
    public void arrange(Density vf, int v, int[] sizes, LayoutDirection layoutDir, int[] outPositions) {
        // Passes false to placeCenter for Ltr and true for any other direction.
        if (layoutDir == LayoutDirection.Ltr) {
            Arrangement.placeCenter(v, sizes, outPositions, false);
        } else {
            Arrangement.placeCenter(v, sizes, outPositions, true);
        }
    }

    @Override
    public boolean areEqual(Object a, Object b) {
        switch (this.kind) {
            // Kind 13 never reports equal, even for the same object; every other kind compares
            // references. This matches the policy names in toString.
            case 13:
                return false;
            default:
                return a == b;
        }
    }

    public List wrapComponents(ComponentRegistrar componentRegistrar) {
        ArrayList arrayList = new ArrayList();
        // Named components are rebuilt with the same fields but a factory wrapped together with
        // the name; unnamed ones are added unchanged, and the original order is kept.
        for (RegistrarComponent component : (List<RegistrarComponent>) componentRegistrar.getComponents()) {
            String str = component.name;
            if (str != null) {
                NamedComponentFactory factory = new NamedComponentFactory(2, str, component);
                component = new RegistrarComponent(str, component.providedInterfaces, component.dependencies, component.instantiation, component.type, factory, component.publishedEvents);
            }
            arrayList.add(component);
        }
        return arrayList;
    }

    @Override
    public ShapeOutline createOutline(long j, LayoutDirection layoutDirection, Density density) {
        ShapeDefault defaults = ShapeDefaults.DEFAULT;
        // The outline keeps the full width and extends f above the top and f below the bottom. If
        // toPx(30) gives 60 and the height is 100, it runs from -60 to 160.
        float f = density.toPx(30.0f);
        return new RectangleOutline(new RectData(0.0f, -f, PackedSize.width(j), PackedSize.height(j) + f));
    }

    @Override
    public int read(ReadBuffer readBuffer, int i, Object obj, int i2) throws IOException {
        switch (this.kind) {
            case 4:
                // Kind 4 discards i bytes; any other kind copies i bytes into obj, which must then
                // be an OutputStream. Both return 0.
                readBuffer.skipBytes(i);
                return 0;
            default:
                readBuffer.readBytes((OutputStream) obj, i);
                return 0;
        }
    }

    @Override
    public Object parseBytes(byte[] bArr) {
        int i = 0;
        while (i < bArr.length) {
            byte b = bArr[i];
            // The fast path applies when every byte is printable and each '%' has fewer than two
            // bytes after it; then each byte becomes one char with a zero high byte.
            if (b >= 32 && b < 126 && (b != 37 || i + 2 >= bArr.length)) {
                i++;
                continue;
            }
            // Sized to the input length, since decoding never makes the output longer.
            ByteBuffer buffer = ByteBuffer.allocate(bArr.length);
            int i2 = 0;
            while (i2 < bArr.length) {
                // A '%' with at least two bytes after it is read as two hex digits making one
                // byte, so "%41" gives a byte of 65. The bytes are decoded as UTF-8 at the end, so
                // a run of escapes rebuilds one multi-byte character.
                if (bArr[i2] == 37 && i2 + 2 < bArr.length) {
                    try {
                        buffer.put((byte) Integer.parseInt(new String(bArr, i2 + 1, 2, CharsetConstants.US_ASCII), 16));
                        i2 += 3;
                        continue;
                    } catch (NumberFormatException e) {
                        // not a valid hex escape: the '%' is kept as it is
                    }
                }
                buffer.put(bArr[i2]);
                i2++;
            }
            return new String(buffer.array(), 0, buffer.position(), CharsetConstants.UTF_8);
        }
        return new String(bArr, 0);
    }

    @Override
    public Object create(ContainerDependencyResolver componentContainer) {
        switch (this.kind) {
            case 8:
                // Kind 8 resolves the background executor, kind 9 the blocking one, and every
                // other kind the UI-thread executor, each wrapped in an ExecutorDispatcher.
                return new ExecutorDispatcher((Executor) componentContainer.getUnchecked(new QualifiedType(BackgroundQualifier.class, Executor.class)));
            case 9:
                return new ExecutorDispatcher((Executor) componentContainer.getUnchecked(new QualifiedType(BlockingQualifier.class, Executor.class)));
            default:
                return new ExecutorDispatcher((Executor) componentContainer.getUnchecked(new QualifiedType(UiThreadQualifier.class, Executor.class)));
        }
    }

    @Override
    public void arrangeLtr(int i, Observable observable, int[] objArr, int[] objArr2) {
        // Always passes false, so this path ignores layout direction.
        Arrangement.placeCenter(i, objArr, objArr2, false);
    }

    @Override
    public long getWordRange(StepScope stepScope, int i) {
        // Finds where the word around offset i starts and ends in the state's text and packs both
        // into one long.
        String str = ((TextHolder) stepScope.state).value.annotated.text;
        return TextRanges.of(WordBoundaries.wordStart(str, i), WordBoundaries.wordEnd(str, i));
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 13:
                return "NeverEqualPolicy";
            case 16:
                return "ReferentialEqualityPolicy";
            case 24:
                return "Arrangement#Center";
            default:
                return super.toString();
        }
    }

    static {
        KIND_ONE = new MultiModeHandler(1);
        KIND_TWO = new MultiModeHandler(2);
        KIND_SIX = new MultiModeHandler(6);
        KIND_SEVEN = new MultiModeHandler(7);
        KIND_EIGHT = new MultiModeHandler(8);
        KIND_NINE = new MultiModeHandler(9);
        KIND_TEN = new MultiModeHandler(10);
        KIND_TWELVE = new MultiModeHandler(12);
        KIND_THIRTEEN = new MultiModeHandler(13);
        KIND_FOURTEEN = new MultiModeHandler(14);
        KIND_SIXTEEN = new MultiModeHandler(16);
        KIND_SEVENTEEN = new MultiModeHandler(17);
        HEX_DIGITS = new byte[]{48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 65, 66, 67, 68, 69, 70};
        KIND_TWENTY = new MultiModeHandler(20);
        KIND_TWENTY_ONE = new MultiModeHandler(21);
        KIND_TWENTY_TWO = new MultiModeHandler(22);
    }

    public static LinearGradientBrush createUnboundedRange(List list) {
        // The end point lies at positive infinity on x, so the gradient runs horizontally with no
        // finite end.
        return new LinearGradientBrush(list, null, ComposeHelpers.offset(0.0f, 0.0f), ComposeHelpers.offset(Float.POSITIVE_INFINITY, 0.0f));
    }

    public static ArrayList buildHomeCards(List catalog, boolean hasActiveCard, AchievementFilter promos) {
        // The day of the year chooses the spotlight, so the pick stays the same within a day and
        // changes from day to day.
        int dayOfYear = LocalDate.now().getDayOfYear();
        // Calling getClass throws NullPointerException right away if catalog or promos is null.
        catalog.getClass();
        promos.getClass();
        List promoEntries = promos.entries;
        ArrayList list = new ArrayList();
        ArrayList featuredToday = new ArrayList();
        List featured = featuredToday;
        Iterator catalogIterator = catalog.iterator();
        while (catalogIterator.hasNext()) {
            Object item = catalogIterator.next();
            if (((CafeItem) item).featured) {
                featuredToday.add(item);
            }
        }
        // If no item is flagged featured, the whole catalog competes for the spotlight.
        if (featuredToday.isEmpty()) {
            featured = catalog;
        }
        CafeItem spotlight;
        selection:
        {
            if (featured.isEmpty()) {
                spotlight = null;
            } else if (featured.size() != 1) {
                // Each cafe is weighted by how far its rating is above 4.0; the day of the year picks one
                ArrayList weights = new ArrayList(CollectionUtils.collectionSizeOrDefault(featured));
                Iterator weightIterator = featured.iterator();
                while (weightIterator.hasNext()) {
                    Double rating = NumberParsing.toDoubleOrNull(((CafeItem) weightIterator.next()).rating);
                    // A missing or unparseable rating counts as 4.5. The weight is then multiplied
                    // by 10 and rounded, with a minimum of 1: a 4.8 rating gives 8, a 3.9 rating
                    // gives 1, and no rating gives 5.
                    double weight = (rating != null ? rating.doubleValue() : 4.5) - 4.0;
                    if (weight < 0.1) {
                        weight = 0.1;
                    }
                    int scaled = MathUtils.roundToInt(weight * 10.0);
                    if (scaled < 1) {
                        scaled = 1;
                    }
                    weights.add(Integer.valueOf(scaled));
                }
                int weightCount = weights.size();
                int total = 0;
                int w = 0;
                while (w < weightCount) {
                    Object value = weights.get(w);
                    w++;
                    total += ((Number) value).intValue();
                }
                // Every weight is at least 1 and there are at least two items, so total is at
                // least 2 and the modulo is safe.
                int remaining = dayOfYear % total;
                if (remaining < 0) {
                    remaining = 0;
                }
                Iterator pickIterator = featured.iterator();
                int index = 0;
                while (pickIterator.hasNext()) {
                    Object candidate = pickIterator.next();
                    int next = index + 1;
                    if (index < 0) {
                        KotlinSupport.throwIndexOverflow();
                        throw null;
                    }
                    spotlight = (CafeItem) candidate;
                    // Walks the weights until remaining drops below zero. With weights [8, 1, 5]
                    // the total is 14, and day 40 gives 12; the walk goes 12-8=4, then 4-1=3, then
                    // 3-5=-2, which picks the third cafe.
                    remaining -= ((Number) weights.get(index)).intValue();
                    if (remaining < 0) {
                        break selection;
                    }
                    index = next;
                }
                spotlight = (CafeItem) ListSupport.last(featured);
            } else {
                spotlight = (CafeItem) ListSupport.first(featured);
            }
        }
        HomeCard heroCard;
        if (spotlight == null) {
            heroCard = null;
        } else {
            String spotlightId = spotlight.id;
            Double rating = NumberParsing.toDoubleOrNull(spotlight.rating);
            // The hero card's id is "hero_cafe_" plus the cafe id, and its subtitle shows the
            // rating, or 4.5 when none parses.
            heroCard = new HomeCard(
                    "hero_cafe_".concat(spotlightId), spotlight.name, "Cafetería de excelencia · " + (rating != null ? rating.doubleValue() : 4.5) + " ★",
                    "Pedir aquí", "Top Kafeo", R.drawable.banner_home_01, true, false, CardType.PedirCafeDestacado, spotlightId,
                    128);
        }
        if (heroCard != null) {
            list.add(heroCard);
        }
        if (!promoEntries.isEmpty()) {
            List eligible = new ArrayList();
            Iterator it = promoEntries.iterator();
            while (it.hasNext()) {
                Object promo = it.next();
                // A promo that requires a card is dropped when there is no active card, and one
                // that requires no card is dropped when there is one.
                if (!((((PromoEntry)promo).requiresCard && !hasActiveCard) || (((PromoEntry)promo).requiresNoCard && hasActiveCard))) {
                    eligible.add(promo);
                }
            }

            Iterator it2 = eligible.iterator();
            while (it2.hasNext()) {
                Object promoEntry = it2.next();
                PromoEntry promoEntry2 = (PromoEntry) promoEntry;
                String action = promoEntry2.action;
                CardType cardType = null;
                if (!StringUtils.isBlank(action)) {
                    // The action is trimmed, lowercased with Locale.ROOT and stripped of
                    // underscores, so " Add_Card " becomes "addcard" and maps to AgregarTarjeta.
                    String key = StringUtils.trim(action).toString().toLowerCase(Locale.ROOT);
                    key.getClass();
                    key = TextUtils2.replace(key, "_", "");
                    switch (key) {
                        case "agregar_tarjeta":
                            cardType = CardType.AgregarTarjeta;
                            break;
                        
                        case "agregartarjeta":
                            cardType = CardType.AgregarTarjeta;
                            break;

                        case "addcard":
                            cardType = CardType.AgregarTarjeta;
                            break;

                        case "regalar":
                            cardType = CardType.Regalar;
                            break;

                        case "pedir":
                            cardType = CardType.Pedir;
                            break;

                        case "pedirdestacado":
                            cardType = CardType.PedirCafeDestacado;
                            break;

                        case "pedircafedestacado":
                            cardType = CardType.PedirCafeDestacado;
                            break;

                        case "featured":
                            cardType = CardType.PedirCafeDestacado;
                            break;

                        case "suscripcion":
                            cardType = CardType.Suscripcion;
                            break;

                        case "comunidadprocedencia":
                            cardType = CardType.ComunidadProcedencia;
                            break;

                        case "procedencia":
                            cardType = CardType.ComunidadProcedencia;
                            break;

                        case "origenes":
                            cardType = CardType.ComunidadProcedencia;
                            break;

                        default:
                            Object valueOfCardType = null;
                            try {
                                // Any other key is looked up as an exact, case-sensitive CardType
                                // constant name using the raw action; if the lookup fails, the
                                // result is null.
                                valueOfCardType = CardType.valueOf(action);
                            } catch (Throwable th) {
                                valueOfCardType = new Failure(th);
                            }
                            if (valueOfCardType instanceof Failure) {
                                valueOfCardType = null;
                            }
                            cardType = (CardType) valueOfCardType;
                            break;
                    }
                }
                HomeCard homeCard = null;
                // A promo with a blank or unrecognised action produces no card and is skipped.
                if (cardType != null) {
                    String id = promoEntry2.id;
                    String title = promoEntry2.title;
                    String subtitle = promoEntry2.subtitle;
                    String ctaLabel = promoEntry2.ctaLabel;
                    String badge = promoEntry2.badge;
                    // A blank badge becomes null.
                    String badgeText = StringUtils.isBlank(badge) ? null : badge;
                    int imageRes = R.drawable.home_bottom_banner;
                    String imageKey = promoEntry2.imageKey;
                    // Unknown image keys keep the default bottom banner; imageKey must not be
                    // null, because a switch on a null String throws NullPointerException.
                    switch (imageKey) {
                        case "banner_home_02":
                            imageRes = R.drawable.banner_home_02;
                            break;
                        case "banner_home_01":
                            imageRes = R.drawable.banner_home_01;
                            break;
                        case "banner_home_03":
                            imageRes = R.drawable.banner_home_03;
                            break;
                    }
                    boolean navyBackground = promoEntry2.navyBackground;
                    boolean lightText = promoEntry2.lightText;
                    homeCard = new HomeCard(id, title, subtitle, ctaLabel, badgeText, imageRes, navyBackground, lightText, cardType, null, 512);
                }
                if (homeCard != null) {
                    list.add(homeCard);
                }
            }
        }
        // The hero card, if any, comes first, followed by the eligible promos in their original
        // order.
        return list;
    }

}
