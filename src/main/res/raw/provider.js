// The dApp provider injected into every page (VelteroWebView): an EIP-1193 provider that the config script
// creates as window.ethereum = new wallet.Provider(config). Calls that need the wallet go to the app through
// wallet.postMessage({id, name, object}) (window._tw_); the app settles them with sendResponse(id, result) or
// sendError(id, message) and moves the provider with setAddress, setConfig2 and emitChainChanged. Plain reads go
// to the network's RPC.
var wallet = window.wallet = window.wallet || {};

(function () {
    var nextId = 1;

    function hex(text) {
        var bytes = new TextEncoder().encode(text);
        var out = "0x";
        for (var i = 0; i < bytes.length; i++) out += ("0" + bytes[i].toString(16)).slice(-2);
        return out;
    }

    function Provider(config) {
        this.chainId = config.ethereum.chainId;
        this.rpcUrl = config.ethereum.rpcUrl;
        this.isMetaMask = !!config.ethereum.isMetaMask;
        this.isDebug = !!config.isDebug;
        this.address = null;
        this.callbacks = {};
        this.listeners = {};
    }

    Provider.prototype.chainIdHex = function () {
        return "0x" + Number(this.chainId).toString(16);
    };

    Provider.prototype.isConnected = function () {
        return true;
    };

    // Posts a call to the app; the promise settles when the app answers its id.
    Provider.prototype.post = function (name, object) {
        var self = this;
        var id = nextId++;
        return new Promise(function (resolve, reject) {
            self.callbacks[id] = {resolve: resolve, reject: reject};
            wallet.postMessage({id: id, name: name, object: object || {}});
        });
    };

    Provider.prototype.rpc = function (method, params) {
        return fetch(this.rpcUrl, {
            method: "POST",
            headers: {"Content-Type": "application/json"},
            body: JSON.stringify({jsonrpc: "2.0", id: nextId++, method: method, params: params || []})
        }).then(function (response) {
            return response.json();
        }).then(function (json) {
            if (json.error) throw json.error;
            return json.result;
        });
    };

    Provider.prototype.request = function (args) {
        var params = args.params || [];
        switch (args.method) {
            case "eth_accounts":
                return Promise.resolve(this.address ? [this.address] : []);
            case "eth_requestAccounts":
                return this.address ? Promise.resolve([this.address]) : this.post("requestAccounts", {});
            case "eth_chainId":
                return Promise.resolve(this.chainIdHex());
            case "net_version":
                return Promise.resolve(String(this.chainId));
            case "eth_sign":
                return this.post("signMessage", {data: params[1]});
            case "personal_sign":
                return this.post("signPersonalMessage", {data: params[0]});
            case "eth_signTypedData":
            case "eth_signTypedData_v3":
            case "eth_signTypedData_v4":
                var raw = typeof params[1] === "string" ? params[1] : JSON.stringify(params[1]);
                return this.post("signTypedMessage", {data: hex(raw), raw: raw});
            case "eth_sendTransaction":
                var tx = Object.assign({}, params[0]);
                tx.data = tx.data || "0x";
                return this.post("signTransaction", tx);
            case "personal_ecRecover":
                return this.post("ecRecover", {message: params[0], signature: params[1], network: "ethereum"});
            case "wallet_switchEthereumChain":
                return this.post("switchEthereumChain", {chainId: params[0].chainId});
            case "wallet_addEthereumChain":
                return this.post("addEthereumChain", params[0]);
            case "wallet_watchAsset":
                return this.post("watchAsset", params);
            default:
                return this.rpc(args.method, params);
        }
    };

    // Older dApps: enable(), send() and sendAsync().
    Provider.prototype.enable = function () {
        return this.request({method: "eth_requestAccounts"});
    };

    Provider.prototype.send = function (methodOrPayload, paramsOrCallback) {
        if (typeof methodOrPayload === "string") return this.request({method: methodOrPayload, params: paramsOrCallback});
        return this.sendAsync(methodOrPayload, paramsOrCallback);
    };

    Provider.prototype.sendAsync = function (payload, callback) {
        this.request(payload).then(function (result) {
            callback(null, {jsonrpc: "2.0", id: payload.id, result: result});
        }, function (error) {
            callback(error, null);
        });
    };

    // Answers from the app.
    Provider.prototype.sendResponse = function (id, result) {
        var callback = this.callbacks[id];
        if (!callback) return;
        delete this.callbacks[id];
        callback.resolve(result);
    };

    Provider.prototype.sendError = function (id, message) {
        var callback = this.callbacks[id];
        if (!callback) return;
        delete this.callbacks[id];
        callback.reject({code: 4001, message: message});
    };

    Provider.prototype.setAddress = function (address) {
        this.address = (address || "").toLowerCase();
        this.emit("accountsChanged", [this.address]);
    };

    Provider.prototype.setConfig2 = function (address, chainId, rpcUrl, isDebug) {
        this.address = (address || "").toLowerCase();
        this.chainId = chainId;
        this.rpcUrl = rpcUrl;
        this.isDebug = !!isDebug;
    };

    Provider.prototype.emitChainChanged = function (chainId) {
        this.emit("chainChanged", "0x" + Number(chainId).toString(16));
    };

    // Events: connect, accountsChanged, chainChanged.
    Provider.prototype.on = function (event, listener) {
        (this.listeners[event] = this.listeners[event] || []).push(listener);
        return this;
    };

    Provider.prototype.removeListener = function (event, listener) {
        this.listeners[event] = (this.listeners[event] || []).filter(function (l) {
            return l !== listener;
        });
        return this;
    };

    Provider.prototype.emit = function (event, value) {
        (this.listeners[event] || []).forEach(function (listener) {
            listener(value);
        });
    };

    wallet.Provider = Provider;
})();
