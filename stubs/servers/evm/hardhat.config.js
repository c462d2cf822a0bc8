// Stand-in EVM node (replaces the networks' public JSON-RPC nodes): Hardhat Network served on loopback
// by `hardhat node`, with the contracts of contracts/ compiled by solc-js and put at the addresses the
// app calls once the server is up. Started and stopped by com.veltero.standin.EvmNode (EVM_CHAIN_ID sets the chain).
const crypto = require("crypto");
const fs = require("fs");
const path = require("path");
const { subtask } = require("hardhat/config");
const { TASK_NODE_SERVER_READY } = require("hardhat/builtin-tasks/task-names");

// address -> contract placed there (kept in step with the constants of EvmNode.java)
const PLACED = {
  "0x4837e2D0263a35A7Abef363Ac389858c7cbFaa13": "Multicall",
  "0x2063d3c3b0fac6a5b17c01afaed5de9007ae5c34": "Multicall",
  "0x1111111111111111111111111111111111111111": "PayrollFactory",
  "0x00000000000000000000000000000000000b41d6": "Bridge",
  "0x0000000000000000000000000000000000005a9a": "SwapRouter",
  "0x00000000000000000000000000000000000070ce": "Token",
};

const target = path.join(__dirname, "..", "..", "..", "target", "hardhat");

// Compiles the contracts, or reads the code compiled from the same sources by an earlier start.
function compile() {
  const dir = path.join(__dirname, "contracts");
  const sources = {};
  for (const file of fs.readdirSync(dir).filter((f) => f.endsWith(".sol")).sort()) {
    sources[file] = { content: fs.readFileSync(path.join(dir, file), "utf8") };
  }
  const hash = crypto.createHash("sha256").update(JSON.stringify(sources)).digest("hex").slice(0, 16);
  const cached = path.join(target, `contracts-${hash}.json`);
  if (fs.existsSync(cached)) return JSON.parse(fs.readFileSync(cached, "utf8"));
  const output = JSON.parse(require("solc").compile(JSON.stringify({
    language: "Solidity",
    sources,
    settings: { optimizer: { enabled: true, runs: 200 }, outputSelection: { "*": { "*": ["evm.deployedBytecode.object"] } } },
  })));
  const errors = (output.errors || []).filter((e) => e.severity === "error");
  if (errors.length > 0) throw new Error(errors.map((e) => e.formattedMessage).join("\n"));
  const code = {};
  for (const file of Object.keys(output.contracts)) {
    for (const [name, contract] of Object.entries(output.contracts[file])) {
      code[name] = "0x" + contract.evm.deployedBytecode.object;
    }
  }
  fs.mkdirSync(target, { recursive: true });
  fs.writeFileSync(cached + "." + process.pid, JSON.stringify(code));
  fs.renameSync(cached + "." + process.pid, cached);
  return code;
}

subtask(TASK_NODE_SERVER_READY).setAction(async (args, hre, runSuper) => {
  await runSuper(args);
  const code = compile();
  for (const [address, name] of Object.entries(PLACED)) {
    await args.provider.request({ method: "hardhat_setCode", params: [address, code[name]] });
  }
  // Ends with the process that started it (its stdin closes when that process goes away).
  process.stdin.on("end", () => process.exit(0));
  process.stdin.resume();
  console.log(`EVM-NODE-READY ${args.port}`);
});

module.exports = {
  // cancun: no per-transaction gas cap, so estimates may pass the block's gas limit as the app does
  networks: { hardhat: { chainId: Number(process.env.EVM_CHAIN_ID || 1), hardfork: "cancun", blockGasLimit: 30000000 } },
  paths: { sources: path.join(target, "sources"), cache: path.join(target, "cache"), artifacts: path.join(target, "artifacts") },
};
