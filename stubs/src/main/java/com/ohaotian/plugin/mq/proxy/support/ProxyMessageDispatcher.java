/*
 * Messages exist only inside this process. Subscriptions are collected once at startup from the
 * beans present then, and each delivery or redelivery runs as a task on a four-thread daemon pool,
 * so deliveries still waiting when the JVM exits are lost.
 */
package com.ohaotian.plugin.mq.proxy.support;

import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageConsumer;
import com.ohaotian.plugin.mq.proxy.status.ProxyConsumerStatus;
import com.zenronix.newretail.toolkit.util.mq.TkConsumerBService;
import com.zenronix.newretail.toolkit.util.mq.TkConsumerConfig;
import com.zenronix.newretail.toolkit.util.mq.TkConsumerService;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BiConsumer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.DisposableBean;
import org.springframework.beans.factory.SmartInitializingSingleton;
import org.springframework.context.ApplicationContext;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Component;

/**
 * Stand-in for the message broker (which is not rebuilt): once all singletons exist it registers
 * this program's subscribers - the {@link ProxyMessageConsumer} beans annotated with
 * {@link MqProxyConsumer}, and the toolkit's {@link TkConsumerService} / {@link TkConsumerBService}
 * beans (all tags of the topic in their {@link TkConsumerConfig}) - and hands every sent message,
 * on a worker thread as a broker would, to each subscriber of its topic and tag. A message nobody
 * subscribes to is dropped. A consumer that throws gets the message again, as a broker redelivers
 * a failed message, up to four more times after growing pauses; then the failure is logged.
 */
@Component
public class ProxyMessageDispatcher implements SmartInitializingSingleton, DisposableBean {

    private static final Logger log = LoggerFactory.getLogger(ProxyMessageDispatcher.class);

    private static volatile ProxyMessageDispatcher current;

    private final ApplicationContext context;
    private final Environment environment;
    private final List<Subscription> subscriptions = new CopyOnWriteArrayList<>();
    private static final long[] REDELIVERY_DELAYS_MS = {1_000, 5_000, 10_000, 30_000};

    private final ScheduledExecutorService executor;

    public ProxyMessageDispatcher(ApplicationContext context, Environment environment) {
        this.context = context;
        this.environment = environment;
        AtomicInteger threads = new AtomicInteger();
        this.executor = Executors.newScheduledThreadPool(4, r -> {
            Thread t = new Thread(r, "mq-proxy-" + threads.incrementAndGet());
            t.setDaemon(true);
            return t;
        });
    }

    /**
     * The running broker stand-in, for senders outside Spring's wiring (producers, TkProducerUtil).
     */
    public static ProxyMessageDispatcher current() {
        ProxyMessageDispatcher dispatcher = current;
        if (dispatcher == null) {
            throw new IllegalStateException("MQ broker stand-in is not started");
        }
        return dispatcher;
    }

    @Override
    public void afterSingletonsInstantiated() {
        for (Map.Entry<String, ProxyMessageConsumer> e : context.getBeansOfType(ProxyMessageConsumer.class).entrySet()) {
            MqProxyConsumer ann = context.findAnnotationOnBean(e.getKey(), MqProxyConsumer.class);
            if (ann == null) {
                continue;
            }
            ProxyMessageConsumer consumer = e.getValue();
            String id = environment.resolveRequiredPlaceholders(ann.id());
            add(e.getKey(), id, environment.resolveRequiredPlaceholders(ann.subject()),
                    environment.resolveRequiredPlaceholders(ann.tags()), (message, tag) -> {
                        ProxyMessage copy = new ProxyMessage(message.getTopic(), tag, message.getContent());
                        copy.setMessageId(message.getMessageId());
                        ProxyConsumerStatus status = consumer.onMessage(copy);
                        if (status != ProxyConsumerStatus.CONSUME_SUCCESS) {
                            log.warn("MQ consumer {} answered {} for message {}", e.getKey(), status, message.getMessageId());
                        }
                    });
        }
        for (Map.Entry<String, TkConsumerService> e : context.getBeansOfType(TkConsumerService.class).entrySet()) {
            TkConsumerService consumer = e.getValue();
            TkConsumerConfig config = consumer.getConsumerConfig();
            add(e.getKey(), config.getGid(), config.getTopic(), "*",
                    (message, tag) -> consumer.execute(tag, message.getContent(), deliveryConfig(config, message)));
        }
        for (Map.Entry<String, TkConsumerBService> e : context.getBeansOfType(TkConsumerBService.class).entrySet()) {
            TkConsumerBService consumer = e.getValue();
            TkConsumerConfig config = consumer.getConsumerConfig();
            add(e.getKey(), config.getGid(), config.getTopic(), "*",
                    (message, tag) -> consumer.execute(tag, message.getContent(), deliveryConfig(config, message)));
        }
        // This is set only after every subscription has been added. A send through current()
        // before then throws instead of reaching a partial list of subscribers.
        current = this;
    }

    private static TkConsumerConfig deliveryConfig(TkConsumerConfig config, ProxyMessage message) {
        TkConsumerConfig delivery = new TkConsumerConfig(config.getGid(), config.getTopic());
        delivery.setMessageId(message.getMessageId());
        return delivery;
    }

    private void add(String beanName, String groupId, String topic, String tags, BiConsumer<ProxyMessage, String> handler) {
        List<String> tagList = "*".equals(tags.trim()) ? null : Arrays.stream(tags.split("\\|\\|")).map(String::trim).toList();
        subscriptions.add(new Subscription(beanName, topic, tagList, handler));
        log.info("MQ consumer {} (group {}) subscribes to topic {} tags {}", beanName, groupId, topic, tags);
    }

    /**
     * Accepts a message and returns the id given to it; delivery happens on a worker thread.
     */
    public String dispatch(String topic, String tag, String content) {
        String messageId = UUID.randomUUID().toString().replace("-", "").toUpperCase(Locale.ROOT);
        ProxyMessage message = new ProxyMessage(topic, tag, content);
        message.setMessageId(messageId);
        int receivers = 0;
        for (Subscription s : subscriptions) {
            if (s.topic.equals(topic) && (s.tags == null || s.tags.contains(tag))) {
                receivers++;
                deliver(s, message, tag, 0);
            }
        }
        log.info("MQ message {} topic {} tag {} handed to {} consumer(s)", messageId, topic, tag, receivers);
        return messageId;
    }

    private void deliver(Subscription s, ProxyMessage message, String tag, int attempt) {
        executor.schedule(() -> {
            try {
                s.handler.accept(message, tag);
            } catch (Exception e) {
                if (attempt < REDELIVERY_DELAYS_MS.length) {
                    log.warn("MQ consumer {} failed on message {} (attempt {}), redelivering", s.beanName, message.getMessageId(), attempt + 1, e);
                    deliver(s, message, tag, attempt + 1);
                } else {
                    log.error("MQ consumer {} failed on message {}, giving up after {} attempts", s.beanName, message.getMessageId(), attempt + 1, e);
                }
            }
        }, attempt == 0 ? 0 : REDELIVERY_DELAYS_MS[attempt - 1], TimeUnit.MILLISECONDS);
    }

    @Override
    public void destroy() {
        if (current == this) {
            current = null;
        }
        executor.shutdown();
    }

    private static final class Subscription {
        private final String beanName;
        private final String topic;
        private final List<String> tags;
        private final BiConsumer<ProxyMessage, String> handler;

        private Subscription(String beanName, String topic, List<String> tags, BiConsumer<ProxyMessage, String> handler) {
            this.beanName = beanName;
            this.topic = topic;
            this.tags = tags;
            this.handler = handler;
        }
    }
}
