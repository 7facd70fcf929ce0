/*
 * A single callback class whose behaviour is picked by kind, fixed at construction. h casts its
 * argument to whatever that kind expects, so a mismatched value throws ClassCastException. Kinds
 * 1, 2, 8, 9 and 10 set field c on an h_2 builder to true, kinds 4 to 7 run or start follow-up
 * work, and 12 registers JSON element descriptors. Any kind outside 0 to 12 formats a map entry as
 * a string, and every other kind returns w_2.a.
 */
package app.action;

import app.account.tasks.AppToastLambda;
import app.account.tasks.DescriptorProvider;
import app.account.tasks.PendingSyncCoroutine;
import app.account.tasks.ShowErrorToastCoroutine;
import app.adwatch.CacheForceSyncContinuation;
import app.adwatch.WatchAdManager;
import app.install.CoroutineScopes;
import app.install.UiHandler;
import J3.w_2;
import kotlin.collections.CollectionsKt;
import s4.a_2;
import v4.h_2;
import v4.m_2;
import v4.p_2;
import work.ConsentTask;
import W3.l_2;
import X3.g_2;

import java.util.List;
import java.util.Map;

public final class SwitchCallback implements l_2 {
    public final int kind;

    public SwitchCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object h(Object value) {
        switch (kind) {
            case 0: {
                ((Integer) value).getClass();
                return w_2.a;
            }
            case 1: {
                h_2 builder = (h_2) value;
                g_2.f("$this$Json", builder);
                builder.c = true;
                return w_2.a;
            }
            case 2: {
                h_2 builder = (h_2) value;
                g_2.f("$this$Json", builder);
                builder.c = true;
                return w_2.a;
            }
            case 3: { // Copies the list and hands it to the main thread
                List list = (List) value;
                g_2.c(list);
                // ConsentTask receives 11 together with this copy, so it sees the list as it stood
                // when h ran.
                final List copy = CollectionsKt.toList((Iterable) list);
                UiHandler.handler.post(new ConsentTask(11, copy));
                return w_2.a;
            }
            case 4: {
                W3.a_2 it = (W3.a_2) value;
                g_2.f("it", it);
                it.b();
                return w_2.a;
            }
            case 5: {
                int code = (Integer) value;
                // 0 does nothing, and 2 starts PendingSyncCoroutine on ioScope. Any other value,
                // for example 1 or -1, starts AppToastLambda on mainScope.
                if (code == 0) return w_2.a;
                if (code != 2) {
                    h4.x_2.q(CoroutineScopes.mainScope(), null, new AppToastLambda(null), 3);
                } else {
                    h4.x_2.q(CoroutineScopes.ioScope(), null, new PendingSyncCoroutine(null), 3);
                }
                return w_2.a;
            }
            case 6: {
                // Only -1 starts ShowErrorToastCoroutine, and all other codes are ignored.
                if (((Integer) value).intValue() == -1) {
                    h4.x_2.q(CoroutineScopes.mainScope(), null, new ShowErrorToastCoroutine(null), 3);
                }
                return w_2.a;
            }
            case 7: {
                // CacheForceSyncContinuation starts only for 0, and only while
                // WatchAdManager.initialized is false.
                if (((Integer) value).intValue() == 0
                        && !WatchAdManager.initialized) {
                    h4.x_2.q(CoroutineScopes.ioScope(), null, new CacheForceSyncContinuation(null), 3);
                }
                return w_2.a;
            }
            case 8: {
                h_2 builder = (h_2) value;
                g_2.f("$this$Json", builder);
                builder.c = true;
                return w_2.a;
            }
            case 9: {
                h_2 builder = (h_2) value;
                g_2.f("$this$Json", builder);
                builder.c = true;
                return w_2.a;
            }
            case 10: {
                h_2 builder = (h_2) value;
                g_2.f("$this$Json", builder);
                builder.c = true;
                return w_2.a;
            }
            case 11: {
                g_2.f("<this>", (a_2) value);
                return w_2.a;
            }
            case 12: { // Element descriptors of the JSON element kinds
                final a_2 builder = (a_2) value;
                g_2.f("$this$buildSerialDescriptor", builder);
                DescriptorProvider primitive = new DescriptorProvider(6);
                // The five entries are added in this order, each wrapping in p_2 a
                // DescriptorProvider numbered from 6 to 10.
                a_2.a(builder, "JsonPrimitive", new p_2(primitive));
                DescriptorProvider jsonNull = new DescriptorProvider(7);
                a_2.a(builder, "JsonNull", new p_2(jsonNull));
                DescriptorProvider literal = new DescriptorProvider(8);
                a_2.a(builder, "JsonLiteral", new p_2(literal));
                DescriptorProvider object = new DescriptorProvider(9);
                a_2.a(builder, "JsonObject", new p_2(object));
                DescriptorProvider array = new DescriptorProvider(10);
                a_2.a(builder, "JsonArray", new p_2(array));
                return w_2.a;
            }
            default: { // Formats a map entry as quoted key, colon and value
                Map.Entry entry = (Map.Entry) value;
                g_2.f("<destruct>", entry);
                final String key = (String) entry.getKey();
                final m_2 element = (m_2) entry.getValue();
                StringBuilder accum = new StringBuilder();
                // The key is written through w4.x_2.a and the element through its toString. With
                // key id and an element that prints 5, the result is what w4.x_2.a wrote for id,
                // followed by :5.
                w4.x_2.a(accum, key);
                String s = accum.append(':').append(element).toString();
                g_2.e("toString(...)", s);
                return s;
            }
        }
    }

}
