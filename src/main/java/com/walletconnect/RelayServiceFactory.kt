/*
 * Builds a live RelayService. It assembles a ConnectionStateManager from the transport's
 * connection config, drives it with a state machine, wraps it in a Connection, and maps each
 * declared method to a Send or Receive handler. The new ClientTransport subscribes the manager to
 * the lifecycle before the proxy is returned, and ServiceInvocationHandler routes every proxy call
 * to that transport. Each call builds a separate connection and subscription.
 */
package com.walletconnect

import com.walletconnect.foundation.network.data.service.RelayService
import java.lang.reflect.Proxy

class RelayServiceFactory(
    runtimePlatform: RuntimePlatform,
    val serviceFactory: ClientTransport,
) {

    val runtimePlatform: RuntimePlatformBase = runtimePlatform

    fun createProxyInstance(): Any {
        val serviceType: Class<RelayService> = RelayService::class.java
        // These checks throw IllegalArgumentException before any connection objects are built.
        require(serviceType.isInterface) { "Service declarations must be interfaces." }
        require(serviceType.interfaces.isEmpty()) { "Service interfaces must not extend other interfaces." }

        val config = serviceFactory.connection as ConnectionConfig
        // Reading the Lazy's value creates the lifecycle at this point if nothing has needed it
        // yet.
        val lifecycle = (config.lifecycle as Lazy<*>).value as ConnectionLifecycle
        val webSocketFactory = config.webSocketFactory as WebSocketFactory
        val backoffStrategy = config.backoffStrategy as BackoffStrategy
        val scheduler = config.scheduler as Scheduler
        val stateManager = ConnectionStateManager()
        stateManager.lifecycle = lifecycle
        stateManager.webSocketFactory = webSocketFactory
        stateManager.backoffStrategy = backoffStrategy
        stateManager.scheduler = scheduler
        stateManager.lifecycleSubscriber = LifecycleSubscriber(stateManager)
        stateManager.eventProcessor = EventProcessor()

        // builds the connection state machine from the configured graph
        val builder = StateMachineBuilder()
        StateGraphBlock(stateManager, 6).invoke(builder)
        // requireNotNull throws if the graph block set no initial state, so the machine is never
        // built without one.
        val initialState = requireNotNull(builder.initialState)
        val graph = StateMachineGraph(initialState, builder.definitions.toMap(), builder.listeners.toList())
        stateManager.stateMachine = StateMachine(graph)
        val connection = Connection(stateManager)

        val executorFactory = serviceFactory.serviceMethods as ServiceMethodExecutorFactory
        val methods = serviceType.declaredMethods.filter { method ->
            when ((executorFactory.runtimePlatform as RuntimePlatform).mode) {
                // this platform leaves default interface methods out
                1 -> !method.isDefault
                else -> true
            }
        }
        val handlers = methods.map { method ->
            val factories: List<MethodHandlerFactory> = method.annotations.mapNotNull { annotation ->
                when (annotation) {
                    is Send -> executorFactory.sendMethodFactory as SendMethodFactory
                    is Receive -> executorFactory.receiveMethodFactory as ReceiveMethodFactory
                    else -> null
                }
            }
            // Each method needs exactly one Send or Receive annotation; having none, or both,
            // fails with the method named in the message. Other annotations do not count.
            require(factories.size == 1) { "A method must have one and only one service method annotation: $method" }
            factories.first().create(method, connection)
        }
        // zip pairs each kept method with its handler by position, so the executor looks up
        // handlers by Method.
        val transport = ClientTransport(connection, ServiceMethodExecutor(methods.zip(handlers).toMap()))
        val connectedManager = (transport.connection as Connection).stateManager as ConnectionStateManager
        (connectedManager.lifecycle as ConnectionLifecycle)
            .subscribe(connectedManager.lifecycleSubscriber as LifecycleSubscriber)

        return serviceType.cast(
            Proxy.newProxyInstance(
                RelayService::class.java.classLoader,
                arrayOf<Class<*>>(serviceType),
                ServiceInvocationHandler(this, transport),
            ),
        )
    }
}
