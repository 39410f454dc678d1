// Local Parse Server for the app's tests: PostgreSQL backend, 127.0.0.1 only (started by scripts/servers.sh).
const path = require('path');
const { ParseServer } = require('parse-server');

const url = 'http://127.0.0.1:1337/parse';
ParseServer.startApp({
  host: '127.0.0.1',
  port: 1337,
  mountPath: '/parse',
  databaseURI: 'postgres://postgres@127.0.0.1:5433/passvault',
  appId: 'passvault',
  masterKey: 'passvault-master',
  clientKey: 'passvault-client',
  serverURL: url,
  publicServerURL: url,
  appName: 'PassVault',
  logsFolder: path.join(__dirname, '..', '.servers', 'logs'),
  emailAdapter: path.join(__dirname, '..', 'stubs', 'mail', 'mailAdapter.js'),
}).catch(() => process.exit(1));
