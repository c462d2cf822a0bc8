// The dApp provider script injected into web pages (written with the dApp browser).
